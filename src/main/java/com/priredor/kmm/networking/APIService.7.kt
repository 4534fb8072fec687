package com.priredor.kmm.networking

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

class APIService(
    baseUrl: String,
    ignoreRedirect: Boolean = false,
    extraConfig: HttpClientConfig<*>? = null,
    private val apiHeaders: Map<String, String> = mapOf()
) {
    private val apiUrl = baseUrl
    private var httpClient: HttpClient

    companion object {
        private fun createHttpClient(): HttpClient = HttpClient {
        }
    }

    // region Images

    suspend fun downloadSeatingMapFloorPlan(fileUrl: String): APIResult<ByteArray> {
        try {
            // fileUrl is requested exactly as given, without the apiUrl prefix, but the shared
            // apiHeaders are still sent.
            val response: HttpResponse = httpClient.get(fileUrl) {
                headers {
                    apiHeaders
                        .forEach {
                            append(it.key, it.value)
                        }
                }
            }

            // Non-2xx statuses return before the body is read, so failed downloads never buffer
            // content.
            if (!response.status.isSuccess())
                return APIErrorResult(handleResponseException(response.status, response))

            // Failures while reading the body keep the response status
            try {
                val content = response.readBytes()

                return APISuccessResult(content, response)
            } catch (error: Exception) {
                return APIErrorResult(
                    APIException(
                        response.status,
                        null,
                        null,
                        error.message,
                    )
                )
            }
        } catch (e: ResponseException) {
            // Reached only when the client itself throws on a non-success status; the status and
            // response are kept, as in the check above.
            return APIErrorResult(handleResponseException(e.response.status, e.response))
                // region CancellationException Handle
        } catch (e: CancellationException) {
            return APIErrorResult(e)
            // endregion
        } catch (e: Exception) {

            // Transport or other failures have no response, so only the message is reported.
            return APIErrorResult(
                APIException(
                    null,
                    null,
                    null,
                    e.message,
                )
            )
        }
    }

    // region Authentication

    suspend fun logout(): APIResult<HttpResponse?> {

        try {
            val response: HttpResponse? = httpClient.get("$apiUrl/api/logout") {
                headers {
                    apiHeaders
                        .forEach {
                            append(it.key, it.value)
                        }
                    // Logout always sends JSON Content-Type and Accept, after any caller-supplied
                    // headers.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
            }

            // A null response or a missing status counts as failure, because only an explicit true
            // passes this check.
            if (response?.status?.isSuccess() != true)
                return APIErrorResult(handleResponseException(response?.status, response))

            // Failures while reading the body keep the response status
            try {
                val content = response.body<HttpResponse?>()

                return APISuccessResult(content, response)
            } catch (error: Exception) {
                return APIErrorResult(
                    APIException(
                        response.status,
                        null,
                        null,
                        error.message,
                    )
                )
            }
        } catch (e: ResponseException) {
            return APIErrorResult(handleResponseException(e.response.status, e.response))
                // region CancellationException Handle
        } catch (e: CancellationException) {
            return APIErrorResult(e)
            // endregion
        } catch (e: Exception) {

            return APIErrorResult(
                APIException(
                    null,
                    null,
                    null,
                    e.message,
                )
            )
        }
    }

    // endregion
}
