package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.concurrent.CancellationException

class APIService {

    /**
     * Downloads the image at the specified URL.
     */
    @Throws(Exception::class)
    suspend fun getImage(url: String): APIResult<ByteArray> = try {
        val response = httpClient.prepareRequest {
            url(url)
            headers {
                apiHeaders.forEach { append(it.key, it.value) }
            }
            method = HttpMethod.Get
        }.execute()
        if(response.status.isSuccess()) {
            try {
                APISuccessResult(response.readBytes(), response)
            }
            catch(error: Exception) {
                // The status was a success but reading the body failed, so the status is kept and
                // the error fields stay null.
                APIErrorResult(APIException(response.status, null, null, error.message))
            }
        }
        else {
            APIErrorResult(handleResponseException(response.status, response))
        }
    }
    catch(error: ResponseException) {
        // Thrown when the client rejects a non-success status; its response is parsed the same way
        // as the non-success branch below.
        APIErrorResult(handleResponseException(error.response.status, error.response))
    }
    catch(error: CancellationException) {
        // Cancellation is returned as the error itself, not wrapped in APIException, so callers
        // can tell it apart from request failures.
        APIErrorResult(error)
    }
    catch(error: Exception) {
        // Any other failure has no response, so only the message is kept and the status is null.
        APIErrorResult(APIException(null, null, null, error.message))
    }


    @Throws(IOException::class)
    fun close() {
        httpClient.close()
    }

    // ----- Private Methods -----

    /**
     * Invoked to handle the response.
     */
    private suspend inline fun <reified Value> HttpResponse?.handleResponse(): APIResult<Value> =
        if(this != null && status.isSuccess()) {
            try {
                APISuccessResult(call.body(), this)
            }
            catch(error: Exception) {
                APIErrorResult(APIException(status, null, null, error.message))
            }
        }
        else {
            // A null response gives an APIException with a null status.
            APIErrorResult<Value>(handleResponseException(this?.status, this))
        }

    private suspend fun handleResponseException(statusCode: HttpStatusCode?, response: HttpResponse?): Throwable {
        // Never throws: an empty or unparseable body yields null, leaving the error fields of the
        // exception null.
        val errorResponse: ErrorResponse? = response.parseErrorResponse()
        return APIException(
            statusCode,
            errorResponse?.error,
            errorResponse?.errorDescription,
            errorResponse?.message
        )
    }

    /**
     * Gets the error message from the response body, if possible.
     */
    private suspend fun HttpResponse?.parseErrorResponse(): ErrorResponse? = try {
        val responseBody = this?.bodyAsText()
        if(!responseBody.isNullOrEmpty()) {
            // The error body is decoded with its own parser configuration.
            val parsingJson = Json {
                // Extra fields in the error body must not make decoding fail.
                ignoreUnknownKeys = true
            }
            parsingJson.decodeFromString<ErrorResponse>(responseBody)
        }
        else {
            null // The response body is empty.
        }
    }
    catch(_: Exception) {
        null // The response body doesn't have the expected error response format.
    }

    /**
     * Runs the suspend function on a background thread and passes its result to the callback.
     */
    private fun <T> runSuspendInBackgroundWithCallback(suspendFunction: suspend () -> APIResult<T>, callback: (APIResult<T>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // The flow emits exactly one result, so the callback runs once, on an IO dispatcher
            // thread.
            suspendToFlow(suspendFunction).collect {
                callback(it)
            }
        }
    }

    private fun <T> suspendToFlow(suspendFunction: suspend () -> APIResult<T>): Flow<APIResult<T>> = flow {
        val response = suspendFunction.invoke()
        emit(response)
    }
    .catch { error ->
        throw error
    }

    companion object {

        private fun createHttpClient(): HttpClient = HttpClient {
        }
    }
}
