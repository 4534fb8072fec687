package com.priredor.kmm.networking

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

// Downloads files from the server and wraps the outcome in an APIResult.
class APIService(
    private val apiUrl: String,
    private var httpClient: HttpClient,
    private val apiHeaders: Map<String, String>
) {

    /**
     * Returns the raw body for a path relative to apiUrl on a 2xx status, otherwise an
     * APIErrorResult.
     */
    suspend fun downloadGuestAttachment(filePath: String): APIResult<ByteArray> {
        try {
            val result = httpClient.prepareGet {
                // filePath is joined after a single slash, so a path that starts with "/" produces
                // "//" in the URL.
                url("$apiUrl/$filePath")
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                }
            }.execute()
            // Any non-2xx status becomes an error before the body is read.
            if (!result.status.isSuccess()) {
                return APIErrorResult(handleResponseException(result.status, result))
            }
            // A failure while reading the body keeps the response status.
            try {
                val data = result.readBytes()
                return APISuccessResult(data = data, response = result)
            } catch (e: Exception) {
                return APIErrorResult(APIException(result.status, null, null, e.message))
            }
        } catch (responseException: ResponseException) {
            return APIErrorResult(handleResponseException(responseException.response.status, responseException.response))
        } catch (e: CancellationException) {
            return APIErrorResult(e)
        } catch (e: Exception) {
            return APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    /**
     * Fetches the consent form for guestId; errors map as in downloadGuestAttachment.
     */
    suspend fun downloadConsentFormFile(guestId: Int): APIResult<ByteArray> {
        try {
            val result = httpClient.prepareGet {
                url("$apiUrl/api/guests/${guestId}/downloadconsentform")
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                }
            }.execute()
            if (!result.status.isSuccess()) {
                return APIErrorResult(handleResponseException(result.status, result))
            }
            // A failure while reading the body keeps the response status.
            try {
                val data = result.readBytes()
                return APISuccessResult(data = data, response = result)
            } catch (e: Exception) {
                return APIErrorResult(APIException(result.status, null, null, e.message))
            }
        } catch (responseException: ResponseException) {
            return APIErrorResult(handleResponseException(responseException.response.status, responseException.response))
        } catch (e: CancellationException) {
            return APIErrorResult(e)
        } catch (e: Exception) {
            return APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    companion object {
        private fun createHttpClient(): HttpClient = HttpClient { }
    }

}
