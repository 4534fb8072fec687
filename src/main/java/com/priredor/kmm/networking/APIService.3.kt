package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.FaceSheetConfigurationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class APIService {
    private lateinit var apiUrl: String
    private lateinit var httpClient: HttpClient
    private lateinit var apiHeaders: Map<String, String>

    companion object {
        private fun createHttpClient(): HttpClient {
            return HttpClient {
            }
        }
    }

    suspend fun getFacesheetSettings(eventId: Int, modifiedDate: String? = null): APIResult<FaceSheetConfigurationResponse> {
        return try {
            val response: HttpResponse? = httpClient.get("$apiUrl/api/guestfacesheet/settings/$eventId") {
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                url {
                    // The parameter is sent only when a date is given.
                    modifiedDate?.let { parameters.append("modifiedDate", it) }
                }
            }
            // A null response or missing status also counts as failure, since only an explicit
            // true passes.
            if (response?.status?.isSuccess() != true) {
                APIErrorResult(handleResponseException(response?.status, response))
            } else {
                // A body that cannot be parsed is reported with the response status
                try {
                    val body: FaceSheetConfigurationResponse? = response.body()
                    APISuccessResult(body, response)
                } catch (e: Exception) {
                    APIErrorResult(APIException(response.status, null, null, e.message))
                }
            }
        } catch (e: ResponseException) {
            // A client that throws on non-2xx statuses ends up here, with the same mapping as a
            // returned non-success status.
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (e: CancellationException) {
            // Must stay ahead of the generic Exception catch, so a cancelled call comes back as
            // its own cancellation rather than being wrapped as an APIException.
            APIErrorResult(e)
        } catch (e: Exception) {
            // Any other failure, including an unset lateinit field, is reported without a status.
            APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    fun getFacesheetSettingsInBackground(eventId: Int, modifiedDate: String? = null, callback: (APIResult<FaceSheetConfigurationResponse>) -> Unit) {
        runSuspendInBackgroundWithCallback({ getFacesheetSettings(eventId, modifiedDate) }, callback)
    }
}
