package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.SeatingMapChangesResponse
import com.priredor.kmm.networking.data.SeatingMapChangesRequestData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class APIService(
    private val apiUrl: String,
    private val apiHeaders: Map<String, String>
) {

    private var httpClient: HttpClient = createHttpClient()

    companion object {
        private fun createHttpClient(): HttpClient {
            return HttpClient {
            }
        }
    }

    suspend fun updateSeatingMap(
        eventId: Int,
        seatingChangesData: SeatingMapChangesRequestData
    ): APIResult<SeatingMapChangesResponse> {
        return try {
            val url = "$apiUrl/api/seatingmaps/$eventId"

            val response: HttpResponse = httpClient.post(url) {
                headers {
                    apiHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                    // These are appended after the caller's headers, so a caller entry with the
                    // same name is added to, not replaced.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(seatingChangesData)
            }

            // A successful reply with Content-Length 0 gets an empty SeatingMapChangesResponse,
            // because there is no body to parse. When the header is absent, contentLength() is
            // null and the body is parsed.
            if (response.status.isSuccess() && response.contentLength() == 0L) {
                APISuccessResult(SeatingMapChangesResponse(), response)
            } else if (response.status.isSuccess()) {
                // A body that fails to parse is reported as an error that still carries the HTTP
                // status.
                try {
                    val data = response.body<SeatingMapChangesResponse?>()
                    APISuccessResult(data, response)
                } catch (ex: Exception) {
                    APIErrorResult(APIException(response.status, null, null, ex.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (e: ResponseException) {
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (ex: CancellationException) {
            APIErrorResult(ex)
        } catch (ex: Exception) {
            APIErrorResult(APIException(null, null, null, ex.message))
        }
    }

}
