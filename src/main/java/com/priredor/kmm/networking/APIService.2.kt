package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.EventByIDResponse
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

class APIService(
    private val apiUrl: String,
    private val apiHeaders: Map<String, String>
) {
    private lateinit var httpClient: HttpClient

    companion object {
        private fun createHttpClient(): HttpClient =
            HttpClient {
            }
    }

    suspend fun getEvent(
        eventId: Int,
        modifiedDate: String?
    ): APIResult<EventByIDResponse> {
        return try {
            val response: HttpResponse? = httpClient.get("$apiUrl/api/events/$eventId") {
                headers {
                    for ((key, value) in apiHeaders) {
                        append(key, value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                // Only ask for changes since the given date when one is known
                url {
                    if (modifiedDate != null) {
                        parameters.append("modifiedDate", modifiedDate)
                    }
                }
            }
            // A null response or null status also counts as failure, because only an explicit true
            // from isSuccess passes.
            if (response?.status?.isSuccess() != true) {
                APIErrorResult<EventByIDResponse>(
                    handleResponseException(response?.status, response)
                )
            } else {
                // A body that fails to parse is still returned as an error, keeping the successful
                // HTTP status so callers can tell it apart from a transport failure.
                try {
                    APISuccessResult(response.body<EventByIDResponse?>(), response)
                } catch (throwable: Exception) {
                    APIErrorResult(
                        APIException(response.status, null, null, throwable.message)
                    )
                }
            }
        } catch (responseException: ResponseException) {
            // Non-2xx statuses that the client throws get the same handling as those returned
            // normally.
            APIErrorResult(
                handleResponseException(
                    responseException.response.status,
                    responseException.response
                )
            )
        } catch (cancellationException: CancellationException) {
            // This catch must stay before the Exception catch, or cancellation would be flattened
            // into an APIException carrying only its message.
            APIErrorResult(cancellationException)
        } catch (throwable: Exception) {
            APIErrorResult(APIException(null, null, null, throwable.message))
        }
    }

    /**
     * Lets callers that cannot suspend get the same APIResult through the callback.
     */
    fun getEventInBackground(eventId: Int, modifiedDate: String?, callback: (result: APIResult<EventByIDResponse>) -> Unit) =
        runSuspendInBackgroundWithCallback(suspendFunction = { getEvent(eventId, modifiedDate) }, callback = callback)

}
