package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.UserResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.append
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class APIService(
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    private val userSettings: UserSettings
) {

    private lateinit var httpClient: HttpClient
    private val apiHeaders = hashMapOf<String, String>()
    private val apiUrl = BuildConfig.apiUrl

    companion object {
        private fun createHttpClient(): HttpClient = HttpClient {
            // Non-2xx responses throw ResponseException, so login reports them through the catch
            // that reads re.response.
            expectSuccess = true
            install(ContentNegotiation) {
                json(Json {
                    prettyPrint = true
                    isLenient = true
                    // Extra fields in the response do not fail decoding.
                    ignoreUnknownKeys = true
                })
                install(Napier) {
                    level = BuildConfig.apiLogLevel
                }
            }

            install(HttpRequestRetry) {
                // Up to 5 retries after an exception, so one call can make 6 attempts.
                retryOnException(maxRetries = 5)
            }

        }
    }

    suspend fun login(
        username: String,
        password: String,
        isMfaLogin: Boolean,
        mfaCode: String?,
        skipMfa: Boolean,
        loggedUserId: Int?,
    ): APIResult<UserResponse> =
        try {
            val httpCall = httpClient.preparePost {
                url("$apiUrl/token")
                headers {
                    // append adds values rather than replacing, so an apiHeaders entry with the
                    // same name would duplicate these headers.
                    for (header in apiHeaders) {
                        this.append(header.key, header.value)
                    }
                    this.append(HttpHeaders.ContentType, ContentType.Application.FormUrlEncoded)
                    this.append(HttpHeaders.Accept, ContentType.Application.Json)
                }

                val body = Parameters.build {
                    append("username", username)
                    append("password", password)
                    append("grant_type", "password")
                    // MFA fields are sent only when both conditions hold, so skipMfa is dropped
                    // without a code.
                    if (isMfaLogin && mfaCode != null) {
                        append("mfacode", mfaCode)
                        append("skipmfa", skipMfa.toString())
                    }
                    // userId is omitted when null.
                    loggedUserId?.run { append("userId", loggedUserId.toString()) }
                }

                setBody(FormDataContent(body))
            }

            val response = httpCall.execute()

            if (response.status.isSuccess()) {
                try {
                    val result = response.body<UserResponse?>()
                    APISuccessResult(result, response)
                } catch (ex: Exception) {
                    // A success status whose body cannot be decoded still becomes an error,
                    // keeping the status.
                    APIErrorResult(APIException(response.status, message = ex.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (re: ResponseException) {
            APIErrorResult(handleResponseException(re.response.status, re.response))
        } catch (ce: CancellationException) {
            APIErrorResult(ce)
        } catch (ex: Exception) {
            // Anything else, such as a failure left after retries, becomes an error with no
            // status.
            APIErrorResult(APIException(message = ex.message))
        }
}
