package com.priredor.kmm.networking

import com.priredor.kmm.networking.data.SupportEmailRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class APIService(
    private val apiUrl: String,
    private val authToken: String,
    private val authTokenTimestamp: String
) {
    @Serializable
    data class AccountLoginRequest(
        val email: String,
    )

    @Serializable
    data class AccountLoginResponse(
        val message: String,
        val redirectUrl: String
    )

    @Serializable
    data class AccountStatusRequest(
        val email: String,
    )

    @Serializable
    data class AccountStatusResponse(
        val query: String,
        val user: CurrentAccount,
        val status: String,
        val exists: Boolean?,
        val waiting_list_position: String? = null,
    )

    @Serializable
    data class AlreadyLoggedInResponse(
        val error: String,
        val email: String,
        val accountExists: Boolean,
    )

    companion object {
        private fun createHttpClient(): HttpClient = HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = 10_000
                connectTimeoutMillis = 10_000
                socketTimeoutMillis = 10_000
            }

            // Non-2xx statuses throw, so callers reach the error branches through
            // ResponseException rather than a returned response.
            expectSuccess = true
            install(HttpCallValidator) {
                validateResponse { response ->
                    if (!response.status.isSuccess()) {
                        // The body is read here so the thrown exception carries the server's error
                        // text.
                        val errorBody = response.bodyAsText()
                        println("Error Body: $errorBody")
                        throw ResponseException(response, errorBody)
                    }
                }
            }

            install(ContentNegotiation) {
                json(Json {
                    ignoreUnknownKeys = true
                    // Lets a null for a non-null field with a default fall back to that default
                    // instead of failing.
                    coerceInputValues = true
                    // With explicitNulls off, null fields are left out of request bodies, and
                    // missing nullable keys decode as null, so "exists" needs no default.
                    explicitNulls = false
                })
            }
        }
    }

    val apiHeaders = mapOf (
        "Authentication" to authToken,
        "AuthenticationCreate" to authTokenTimestamp
    )

    /**
     * One client per APIService instance, built when the instance is created.
     */
    private var httpClient: HttpClient = createHttpClient()

    /**
     * Inline with reified types so R is known at runtime for decoding the body.
     */
    private suspend inline fun <reified T, reified R> postRequest(
        url: String,
        body: T
    ): APIResponse<R> {
        return withErrorHandling {
            val response = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                }
                setBody(body)
            }.body<R>()

            APISuccessResponse(message = "Request successful", data = response)
        }
    }

    suspend fun sendSupportEmail(email: SupportEmailRequest): APIResult<HttpResponse> {
        return try {
            val response: HttpResponse? = httpClient.post("$apiUrl/api/support/send") {
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                    // Marks the body as JSON so ContentNegotiation serializes it.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(email)
            }
            if (response == null || !response.status.isSuccess()) {
                APIErrorResult(handleResponseException(response?.status, response))
            } else {
                // A failure while reading the body still reports the response status
                try {
                    val body = response.body<HttpResponse?>()
                    APISuccessResult(body, response)
                } catch (e: Exception) {
                    APIErrorResult(APIException(response.status, null, null, e.message))
                }
            }
        } catch (e: ResponseException) {
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (e: CancellationException) {
            APIErrorResult(e)
        } catch (e: Exception) {
            APIErrorResult(APIException(null, null, null, e.message))
        }
    }
}
