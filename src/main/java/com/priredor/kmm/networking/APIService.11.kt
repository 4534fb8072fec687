package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.SyncResponse
import com.priredor.kmm.networking.data.SyncRequestData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class APIService(
    private val apiUrl: String,
    httpClient: HttpClient?,
    private val apiHeaders: Map<String, String>
) {
    /**
     * An injected client is used as given; otherwise a client with an empty configuration is
     * built.
     */
    private var httpClient: HttpClient = httpClient ?: createHttpClient()

    fun syncV3InBackground(eventId: Int, syncRequestData: SyncRequestData, callback: (APIResult<SyncResponse>) -> Unit) {
        this.runSuspendInBackgroundWithCallback({ this.syncV3(eventId, syncRequestData) }, callback)
    }

    suspend fun syncV3(eventId: Int, syncRequestData: SyncRequestData?): APIResult<SyncResponse> {
        return try {
            val response: HttpResponse = httpClient.post {
                url("$apiUrl/api/guests/syncV3/$eventId")
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(syncRequestData)
            }

            if (response.status.isSuccess()) {
                // A 2xx whose body fails to decode becomes an error carrying the success status
                // and the decode message.
                try {
                    val data: SyncResponse? = response.body()
                    APISuccessResult(data, response)
                } catch (e: Exception) {
                    APIErrorResult(APIException(response.status, null, null, e.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (e: ResponseException) {
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (e: CancellationException) {
            APIErrorResult(e)
        } catch (e: Exception) {
            APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    companion object {
        private fun createHttpClient(): HttpClient {
            return HttpClient {
            }
        }
    }
}
