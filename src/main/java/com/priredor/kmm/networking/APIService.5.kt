package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.CovidVerificationValueSetsResponse
import com.priredor.kmm.networking.api.GetConsentFormUrlResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException

/**
 * Every call returns an APIResult instead of throwing, and sends apiHeaders plus JSON Content-Type
 * and Accept headers.
 */
class APIService(
    private val apiUrl:String,
    private var httpClient: HttpClient,
    private val apiHeaders: Map<String, String>

) {

    companion object {

        private fun createHttpClient(): HttpClient {

            // Default configuration only; no plugins are installed in this builder.
            return HttpClient {
            }

        }

    }
    /**
     * The catch order matters: ResponseException and CancellationException are both Exceptions, so
     * the general catch must stay last or it would absorb them.
     */
    suspend fun getConsentFormURL(guestId: Int) : APIResult<GetConsentFormUrlResponse> {
        return try{
            // apiUrl is joined with no separator handling, so it must not end in "/". For guestId
            // 42 the path added is "/api/guests/42/getconsentformurl".
            val response = httpClient.get(apiUrl + "/api/guests/${guestId}/getconsentformurl") {
                headers {
                    apiHeaders.forEach {
                        append(it.key, it.value)
                    }
                    // append adds values rather than replacing them, so a Content-Type or Accept
                    // already in apiHeaders is sent twice.
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
            }
            // Non-2xx statuses arrive here when the client does not throw. When it does throw, the
            // ResponseException catch gives the same result through handleResponseException.
            if (response.status.isSuccess()) {
                try{
                    // A 2xx whose body fails to deserialize becomes an error that keeps the status
                    // code.
                    val body: GetConsentFormUrlResponse? = response.body()
                    APISuccessResult(
                        body,
                        response
                    )
                }catch (ex: Exception){
                    APIErrorResult<GetConsentFormUrlResponse>(
                        APIException(
                            response.status,
                            errors = null,
                            errorApiResponse = null,
                            message = ex.message
                        )
                    )
                }
            } else {
                val exception = handleResponseException(
                    response.status,
                    response
                )
                APIErrorResult<GetConsentFormUrlResponse>(exception)
            }
        } catch (ex: ResponseException) {
            val exception = handleResponseException(
                ex.response.status,
                ex.response
            )
            APIErrorResult<GetConsentFormUrlResponse>(
                exception
            )
        } catch (ex: CancellationException) {
            // The CancellationException is returned as an error result
            APIErrorResult<GetConsentFormUrlResponse>(
                ex
            )
        }  catch (ex: Exception) {
            // Catch other exceptions including socket timeouts etc
            APIErrorResult<GetConsentFormUrlResponse>(
                APIException(
                    statusCode = null,
                    errors = null,
                    errorApiResponse = null,
                    message = ex.message
                )
            )
        }
    }
    suspend fun getCovidCertificatesDataSets() : APIResult<CovidVerificationValueSetsResponse> {
        return try{
            // Same handling as getConsentFormURL; apiUrl must not end in "/".
            val response = httpClient.get(apiUrl + "/api/downloadcovidcertificatesdatasets") {
                headers {
                    apiHeaders.forEach {
                        append(it.key, it.value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
            }
            if (response.status.isSuccess()) {
                try{
                    val body: CovidVerificationValueSetsResponse? = response.body()
                    APISuccessResult(
                        body,
                        response
                    )
                }catch (ex: Exception){
                    APIErrorResult<CovidVerificationValueSetsResponse>(
                        APIException(
                            response.status,
                            errors = null,
                            errorApiResponse = null,
                            message = ex.message
                        )
                    )
                }
            } else {
                val exception = handleResponseException(
                    response.status,
                    response
                )
                APIErrorResult<CovidVerificationValueSetsResponse>(exception)
            }
        } catch (ex: ResponseException) {
            val exception = handleResponseException(
                ex.response.status,
                ex.response
            )
            APIErrorResult<CovidVerificationValueSetsResponse>(
                exception
            )
        } catch (ex: CancellationException) {
            // The CancellationException is returned as an error result
            APIErrorResult<CovidVerificationValueSetsResponse>(
                ex
            )
        }  catch (ex: Exception) {
            // Catch other exceptions including socket timeouts etc
            APIErrorResult<CovidVerificationValueSetsResponse>(
                APIException(
                    statusCode = null,
                    errors = null,
                    errorApiResponse = null,
                    message = ex.message
                )
            )
        }
    }
}
