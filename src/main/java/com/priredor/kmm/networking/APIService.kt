package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.EventsResponse
import com.priredor.kmm.networking.api.parameters.TimestampQueryParameterValues
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class APIService(private val apiUrl: String) {
    /**
     * Insertion order is kept, so headers go out in the order they were first set, and replacing a
     * value keeps its place.
     */
    private val apiHeaders: MutableMap<String, String> = LinkedHashMap()
    var httpClient: HttpClient = createHttpClient()

    fun setAPIHeader(header: APIHTTPHeaders, value: String?) {
        // A null value removes the header instead of storing it.
        if (value == null)
            apiHeaders.remove(header.key)
        else
            apiHeaders[header.key] = value
    }

    fun initLogger() {
        Napier.base(DebugAntilog())
    }

    suspend fun getEvents(
        timestamp: TimestampQueryParameterValues,
        modifiedDateEnabled: Boolean = false
    ): APIResult<EventsResponse> =
        try {
            val httpResponse: HttpResponse? = httpClient.get {
                url("$apiUrl/api/events")
                headers {
                    // Stored headers are appended before the fixed ones, and append adds rather
                    // than replaces, so a stored Accept would be sent twice.
                    apiHeaders.forEach { (apiKey, value) ->
                        append(apiKey, value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                // Query parameters of the events request
                url {
                    parameters.append("timestamp", timestamp.toString())
                    parameters.append("modifiedDateEnabled", modifiedDateEnabled.toString())
                }
            }
            if (httpResponse == null || !httpResponse.status.isSuccess()) {
                APIErrorResult(handleResponseException(httpResponse?.status, httpResponse))
            } else
                try {
                    // A body that fails to parse becomes an error that keeps the HTTP status.
                    APISuccessResult(httpResponse.body(), httpResponse)
                } catch (ex: Exception) {
                    APIErrorResult(
                        APIException(
                            httpResponse.status,
                            null,
                            null,
                            ex.message
                        )
                    )
                }
        } catch (ex: ResponseException) {
            APIErrorResult(handleResponseException(ex.response.status, ex.response))
        } catch (ex: CancellationException) {
            // This handler sits before the generic one so cancellation is passed on as itself, not
            // wrapped in APIException.
            APIErrorResult(ex)
        } catch (ex: Exception) {
            // Other failures carry no status, only the message.
            APIErrorResult(APIException(null, null, null, ex.message))
        }

    companion object {
        private fun createHttpClient(): HttpClient = HttpClient { }
    }
}
