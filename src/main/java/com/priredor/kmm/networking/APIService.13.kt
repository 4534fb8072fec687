package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.UploadGuestPictureResponse
import com.priredor.kmm.networking.data.GuestPictureData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

// This excerpt shows part of the APIService class: the guest picture upload, both as a
// suspend call and as a background call that reports its result to a callback.
// Members used here, declared in other parts of the class:
// private suspend fun handleResponseException(statusCode: HttpStatusCode?, response1: HttpResponse?): Throwable
// private fun <T> runSuspendInBackgroundWithCallback(suspendFunction: suspend () -> APIResult<out T>, callback: (APIResult<out T>) -> Unit)
class APIService(
    private val apiUrl: String,
    private val apiHeaders: Map<String, String> = mapOf()
) {
    companion object {
        private fun createHttpClient(): HttpClient {
            return HttpClient {
                install(ContentNegotiation) {
                    json(json = Json {
                        // Extra fields in the server JSON are skipped instead of failing decoding,
                        // so only the fields the response type declares must match.
                        ignoreUnknownKeys = true
                    })
                }
            }
        }
    }

    private var httpClient: HttpClient = createHttpClient()

    @Throws(Exception::class)
    suspend fun uploadGuestPicture(
        guestId: Int,
        guestPictureData: GuestPictureData?
    ): APIResult<UploadGuestPictureResponse> {
        return try {
            val response: HttpResponse = httpClient.post("$apiUrl/api/pictures/guest/$guestId") {
                headers {
                    apiHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                    // The JSON content type makes ContentNegotiation serialize guestPictureData as
                    // JSON; it is appended after the custom apiHeaders.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(guestPictureData)
            }
            if (response.status.isSuccess()) {
                try {
                    // A success status with an unreadable body still becomes an APIErrorResult,
                    // keeping the status and the decode error's message.
                    APISuccessResult(data = response.body<UploadGuestPictureResponse?>(), response = response)
                } catch (e: Exception) {
                    APIErrorResult(error = APIException(statusCode = response.status, responseBody = e.message))
                }
            } else {
                APIErrorResult(error = handleResponseException(response.status, response))
            }
        } catch (exception: ResponseException) {
            APIErrorResult(
                error = handleResponseException(
                    exception.response.status,
                    exception.response
                )
            )
        } catch (exception: CancellationException) {
            APIErrorResult(error = exception)
        } catch (exception: Exception) {
            APIErrorResult(error = APIException(responseBody = exception.message))
        }
    }

    fun uploadGuestPictureInBackground(
        guestId: Int,
        guestPictureData: GuestPictureData,
        callback: (APIResult<UploadGuestPictureResponse>) -> Unit,
    ) {
        // Failures reach the callback as an APIErrorResult rather than being thrown.
        runSuspendInBackgroundWithCallback(suspendFunction = {
            uploadGuestPicture(
                guestId = guestId,
                guestPictureData = guestPictureData
            )
        }, callback = callback)
    }
}
