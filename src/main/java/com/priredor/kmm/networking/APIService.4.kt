package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.AccountRelationshipTypesListResponse
import com.priredor.kmm.networking.api.SeatingLogResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.append
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

@Suppress("unused")
class APIService {
    private val apiUrl: String = ""
    private var httpClient: HttpClient = createHttpClient()
    private val apiHeaders: MutableMap<String, String> = mutableMapOf()

    companion object {
        private fun createHttpClient(): HttpClient {
            return HttpClient {
                install(UserAgent) {
                    agent = "Example KMM"
                }
                install(ContentNegotiation) {
                    json(Json {
                        // Extra fields from the server are skipped instead of failing decoding.
                        ignoreUnknownKeys = true
                    })
                }
            }
        }
    }

    @Throws(Exception::class)

    suspend fun getAccountRelationshipTypes(modifiedDate: String?): APIResult<AccountRelationshipTypesListResponse?> {
        try {
            val response: HttpResponse? = httpClient.get {
                this.url(apiUrl + "/api/accountrelationshiptypes")
                this.headers {
                    for (a in apiHeaders)
                                    this.append(a.key, a.value)
                    this.append(HttpHeaders.ContentType, ContentType.Application.Json)
                    this.append(HttpHeaders.Accept, ContentType.Application.Json)

                }
                this.url {
                    // The filter is sent only when a date is given; null omits the parameter.
                    modifiedDate?.let { parameters.append("modifiedOnOrAfter", it) }
                }
            }
            // A null response or any non-2xx status becomes an error before the body is read, so
            // decoding is only tried on success.
            if (response?.status?.isSuccess() != true) {
                return APIErrorResult(handleResponseException(response?.status, response))
            }
            try {
                val result: AccountRelationshipTypesListResponse? = response.body()
                return APISuccessResult(result, response)
            } catch (ex: Exception) {
                return APIErrorResult(APIException(response.status, null, null, ex.message))
            }
        } catch (ex: ResponseException) {
            return APIErrorResult(
                handleResponseException(
                    ex.response.status,
                    ex.response
                )
            )
        } catch (ex: CancellationException) {
            return APIErrorResult(ex)
        } catch (ex: Exception) {
            return APIErrorResult(APIException(null, null, null, ex.message))
        }

    }

    @Throws(Exception::class)
    @Suppress("unused")
    suspend fun getSeatingLog(eventId: Int, pageNumber: Int = 1, pageSize: Int = 10): APIResult<SeatingLogResponse?> {
        try {
            val response: HttpResponse? = httpClient.get {
                this.url(apiUrl + "/api/seatinglog/$eventId")
                this.headers {
                    for (a in apiHeaders)
                        this.append(a.key, a.value)
                    this.append(HttpHeaders.ContentType, ContentType.Application.Json)
                    this.append(HttpHeaders.Accept, ContentType.Application.Json)

                }
                this.url {
                    // Paging is always sent, so the defaults request page 1 with 10 entries.
                    parameters.append("pageNumber", pageNumber.toString())
                    parameters.append("pageSize", pageSize.toString())
                }
            }
            if (response?.status?.isSuccess() != true) {
                return APIErrorResult(handleResponseException(response?.status, response))
            }
            try {
                val result: SeatingLogResponse? = response.body()
                return APISuccessResult(result, response)
            } catch (ex: Exception) {
                return APIErrorResult(APIException(response.status, null, null, ex.message))
            }
        } catch (ex: ResponseException) {
            return APIErrorResult(
                handleResponseException(
                    ex.response.status,
                    ex.response
                )
            )
        } catch (ex: CancellationException) {
            return APIErrorResult(ex)
        } catch (ex: Exception) {
            return APIErrorResult(APIException(null, null, null, ex.message))
        }

    }

}
