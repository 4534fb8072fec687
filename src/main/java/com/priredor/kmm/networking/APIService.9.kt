package com.priredor.kmm.networking

import com.priredor.kmm.networking.data.ResendMFACodeRequestData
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
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class APIService @JvmOverloads constructor(
    apiUrl: String,
    headers: Map<String, String> = hashMapOf()
) {

    private val apiUrl = apiUrl

    private val apiHeaders = headers

    private var httpClient = createHttpClient()

    companion object {

        private fun createHttpClient(): HttpClient {

            return HttpClient {
            }
        }

    }

    // Posts the MFA code resend request; a non-success status or an unreadable body
    // is mapped to an error result, otherwise the body is wrapped in a success result.
    suspend fun resendMFACode(
        requestData: ResendMFACodeRequestData
    ): APIResult<HttpResponse> =
        try {

            val response = httpClient.post("$apiUrl/api/resendmfacode") {
                headers {
                    for ((key, value) in apiHeaders) {
                        append(key, value)
                    }
                    // Added after the shared headers; append adds a value rather than replacing,
                    // so a Content-Type already in the shared headers is kept alongside this one.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                }
                setBody(requestData)
            }

            if (!response.status.isSuccess()) {
                APIErrorResult(handleResponseException(response.status, response))
            } else {
                try {
                    val body = response.body<HttpResponse?>()
                    APISuccessResult(body, response)
                } catch (throwable: Exception) {
                    // The status is kept, but only the message of the body read failure survives.
                    APIErrorResult(APIException(response.status, null, null, throwable.message))
                }
            }

        } catch (throwable: ResponseException) {
            APIErrorResult(handleResponseException(throwable.response.status, throwable.response))
        } catch (throwable: CancellationException) {
            // Caught before the generic handler so the cancellation is returned as-is instead of
            // being reduced to an APIException holding only its message.
            APIErrorResult(throwable)
        } catch (throwable: Exception) {
            // No response exists here, so the status is null.
            APIErrorResult(APIException(null, null, null, throwable.message))
        }

}
