/*
 * Wraps one Ktor HttpClient to call a server's event, guest, seating, authentication and file
 * endpoints, using the base address given at construction. Each request method builds its URL from
 * that base or takes a full URL, copies the shared header map filled through setAPIHeader into the
 * request, and sends it. Exceptions are caught and the outcome becomes an APIResult: a 2xx status
 * with a readable body gives APISuccessResult, and anything else gives APIErrorResult holding an
 * APIException or the caught cancellation. handleResponseException turns error bodies into status
 * plus error fields. The InBackground variants run the suspend call on the IO dispatcher and pass
 * its result to a callback.
 */
package com.priredor.kmm.networking

import com.priredor.kmm.networking.api.AccountRelationshipTypesListResponse
import com.priredor.kmm.networking.api.CovidVerificationValueSetsResponse
import com.priredor.kmm.networking.api.ErrorResponse
import com.priredor.kmm.networking.api.EventByIDResponse
import com.priredor.kmm.networking.api.EventsResponse
import com.priredor.kmm.networking.api.FaceSheetConfigurationResponse
import com.priredor.kmm.networking.api.GetConsentFormUrlResponse
import com.priredor.kmm.networking.api.SeatingLogResponse
import com.priredor.kmm.networking.api.SeatingMapChangesResponse
import com.priredor.kmm.networking.api.SyncResponse
import com.priredor.kmm.networking.api.UploadGuestPictureResponse
import com.priredor.kmm.networking.api.UserResponse
import com.priredor.kmm.networking.api.parameters.TimestampQueryParameterValues
import com.priredor.kmm.networking.data.GuestPictureData
import com.priredor.kmm.networking.data.ResendMFACodeRequestData
import com.priredor.kmm.networking.data.SeatingMapChangesRequestData
import com.priredor.kmm.networking.data.SupportEmailRequest
import com.priredor.kmm.networking.data.SyncRequestData
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.append
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * apiMainHost is the prefix of every relative endpoint path, with "/api/..." or "/token" added
 * straight after it. A base ending in a slash would therefore produce a double slash, as in
 * "...//api/events".
 */
class APIService(apiMainHost: String) {
    /**
     * Fixed for the life of the instance with no setter, so talking to another server needs a new
     * APIService.
     */
    private val apiUrl = apiMainHost
    /**
     * Shared by all requests and read when each request is built, so setting or removing a header
     * affects only requests built afterwards. LinkedHashMap keeps insertion order, and that is the
     * order in which the headers are appended to each request.
     */
    private val apiHeaders: MutableMap<String, String> = LinkedHashMap()
    /**
     * Each request reads this property when it runs, so assigning another client changes later
     * calls only. close() closes whichever client is assigned at that moment. The default comes
     * from createHttpClient in the companion object.
     */
    var httpClient: HttpClient = createHttpClient()

    /**
     * A null value deletes the header rather than storing an empty value. For example, setting a
     * key to a token and later to null means the next request carries no such header at all. The
     * map key is apiHeaderKey.key, so two enum entries with the same key would overwrite each
     * other.
     */
    fun setAPIHeader(apiHeaderKey: APIHTTPHeaders, apiHeaderValue: String?) {
        if (apiHeaderValue == null)
            apiHeaders.remove(apiHeaderKey.key)
        else
            apiHeaders[apiHeaderKey.key] = apiHeaderValue
    }

    /**
     * Installs Napier's DebugAntilog as the logging base. Nothing in this class calls it, so
     * logging starts only when a caller invokes it.
     */
    fun initLogger() {
        Napier.base(DebugAntilog())
    }

    /**
     * Sends a GET to $apiUrl/api/events, and both query parameters are always present. For
     * example, leaving modifiedDateEnabled at its default adds modifiedDateEnabled=false, and the
     * timestamp parameter is sent as timestamp.toString().
     */
    suspend fun getEvents(
        timestamp: TimestampQueryParameterValues,
        modifiedDateEnabled: Boolean = false
    ): APIResult<EventsResponse> =
        try {
            // The nullable type only serves the null check below; the request result itself is
            // used directly.
            val httpResponse: HttpResponse? = httpClient.get {
                url("$apiUrl/api/events")
                headers {
                    // Shared headers are appended first, then Content-Type and Accept. append adds
                    // values rather than replacing them, so a shared header with one of those
                    // names would sit alongside them.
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
            // isSuccess covers statuses 200 to 299. Any other status goes to
            // handleResponseException, which reads the body for error details. For example, a 404
            // whose body has the error JSON shape yields an APIException with 404 and the parsed
            // fields.
            if (httpResponse == null || !httpResponse.status.isSuccess()) {
                APIErrorResult(handleResponseException(httpResponse?.status, httpResponse))
            } else
                try {
                    // body() decodes with the client's JSON setup from createHttpClient. If
                    // decoding fails, the inner catch keeps the status, so a bad body on a 200 can
                    // be told apart from a transport failure, which has no status.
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
            // ResponseException carries the failed response. It is therefore mapped exactly like a
            // non-success status above, including parsing its body.
            APIErrorResult(handleResponseException(ex.response.status, ex.response))
        } catch (ex: CancellationException) {
            // Coroutine cancellation is caught before the general Exception clause, which would
            // otherwise swallow it, and is returned inside the error result instead of being
            // rethrown. Every request method below uses the same three catch clauses in the same
            // order.
            APIErrorResult(ex)
        } catch (ex: Exception) {
            // Failures with no response at all, such as a connection error, have no status. The
            // code is left null and only the exception message is kept.
            APIErrorResult(APIException(null, null, null, ex.message))
        }

    /**
     * Sends a GET for one event. For example, eventId 42 with modifiedDate null requests
     * $apiUrl/api/events/42 with no query string, and a non-null modifiedDate is passed through
     * unchanged as a query parameter.
     */
    suspend fun getEvent(
        eventId: Int,
        modifiedDate: String?
    ): APIResult<EventByIDResponse> {
        return try {
            val response: HttpResponse? = httpClient.get("$apiUrl/api/events/$eventId") {
                headers {
                    for ((key, value) in apiHeaders) {
                        append(key, value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                // Only ask for changes since the given date when one is known
                url {
                    if (modifiedDate != null) {
                        parameters.append("modifiedDate", modifiedDate)
                    }
                }
            }
            // The safe-call chain sends a null response and a non-2xx status down the same branch.
            // In the else branch, response is known to be non-null and successful.
            if (response?.status?.isSuccess() != true) {
                APIErrorResult<EventByIDResponse>(
                    handleResponseException(response?.status, response)
                )
            } else {
                try {
                    APISuccessResult(response.body<EventByIDResponse>(), response)
                } catch (throwable: Exception) {
                    APIErrorResult(
                        APIException(response.status, null, null, throwable.message)
                    )
                }
            }
        } catch (responseException: ResponseException) {
            APIErrorResult(
                handleResponseException(
                    responseException.response.status,
                    responseException.response
                )
            )
        } catch (cancellationException: CancellationException) {
            APIErrorResult(cancellationException)
        } catch (throwable: Exception) {
            APIErrorResult(APIException(null, null, null, throwable.message))
        }
    }

    /**
     * Runs getEvent on the IO dispatcher and calls callback there with the single result. The
     * callback is not moved to the main thread, so UI work inside it has to switch threads itself.
     */
    fun getEventInBackground(eventId: Int, modifiedDate: String?, callback: (result: APIResult<EventByIDResponse>) -> Unit) =
        runSuspendInBackgroundWithCallback(suspendFunction = { getEvent(eventId, modifiedDate) }, callback = callback)

    /**
     * Follows the same request pattern as getEvent against
     * $apiUrl/api/guestfacesheet/settings/{eventId}. modifiedDate defaults to null, and then no
     * query parameter is sent.
     */
    suspend fun getFacesheetSettings(eventId: Int, modifiedDate: String? = null): APIResult<FaceSheetConfigurationResponse> {
        return try {
            val response: HttpResponse? = httpClient.get("$apiUrl/api/guestfacesheet/settings/$eventId") {
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                url {
                    modifiedDate?.let { parameters.append("modifiedDate", it) }
                }
            }
            if (response?.status?.isSuccess() != true) {
                APIErrorResult(handleResponseException(response?.status, response))
            } else {
                // A body that cannot be parsed is reported with the response status
                try {
                    val body: FaceSheetConfigurationResponse = response.body()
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
            // Any other failure is reported without a status.
            APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    /**
     * Background form of getFacesheetSettings. The callback runs on an IO thread once the result
     * is ready.
     */
    fun getFacesheetSettingsInBackground(eventId: Int, modifiedDate: String? = null, callback: (APIResult<FaceSheetConfigurationResponse>) -> Unit) {
        runSuspendInBackgroundWithCallback({ getFacesheetSettings(eventId, modifiedDate) }, callback)
    }

    @Throws(Exception::class)

    suspend fun getAccountRelationshipTypes(modifiedDate: String?): APIResult<AccountRelationshipTypesListResponse> {
        // Lists account relationship types. The optional date goes out under the name
        // modifiedOnOrAfter, not modifiedDate as in the event calls, and it is omitted when null.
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
                    modifiedDate?.let { parameters.append("modifiedOnOrAfter", it) }
                }
            }
            // This method uses early returns instead of an if/else expression, but the three
            // outcomes are the same as in getEvents.
            if (response?.status?.isSuccess() != true) {
                return APIErrorResult(handleResponseException(response?.status, response))
            }
            try {
                val result: AccountRelationshipTypesListResponse = response.body()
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

    /**
     * Pages through one event's seating log. For example, getSeatingLog(7) requests
     * $apiUrl/api/seatinglog/7 with pageNumber=1 and pageSize=10, and both values are always sent
     * as decimal text.
     */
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

    /**
     * Fetches a consent form URL for one guest. For example, guestId 5 requests
     * $apiUrl/api/guests/5/getconsentformurl. Here response is non-null, so only its status
     * decides the branch, and success is handled first.
     */
    suspend fun getConsentFormURL(guestId: Int) : APIResult<GetConsentFormUrlResponse?> {
        return try{
            val response = httpClient.get(apiUrl + "/api/guests/${guestId}/getconsentformurl") {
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
                    val body: GetConsentFormUrlResponse? = response.body()
                    APISuccessResult(
                        body,
                        response
                    )
                }catch (ex: Exception){
                    APIErrorResult<GetConsentFormUrlResponse?>(
                        APIException(
                            response.status,
                            error = null,
                            errorDescription = null,
                            message = ex.message
                        )
                    )
                }
            } else {
                // The non-success body is read here for error, errorDescription and message before
                // the result is wrapped.
                val exception = handleResponseException(
                    response.status,
                    response
                )
                APIErrorResult<GetConsentFormUrlResponse?>(exception)
            }
        } catch (ex: ResponseException) {
            val exception = handleResponseException(
                ex.response.status,
                ex.response
            )
            APIErrorResult<GetConsentFormUrlResponse?>(
                exception
            )
        } catch (ex: CancellationException) {
            // The CancellationException is returned as an error result
            APIErrorResult<GetConsentFormUrlResponse?>(
                ex
            )
        }  catch (ex: Exception) {
            // Catch other exceptions including socket timeouts etc
            APIErrorResult<GetConsentFormUrlResponse?>(
                APIException(
                    code = null,
                    error = null,
                    errorDescription = null,
                    message = ex.message
                )
            )
        }
    }
    /**
     * Fetches the certificate value sets with no parameters. Apart from the path and the non-null
     * result type, it follows the same steps as getConsentFormURL.
     */
    suspend fun getCovidCertificatesDataSets() : APIResult<CovidVerificationValueSetsResponse> {
        return try{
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
                    val body: CovidVerificationValueSetsResponse = response.body()
                    APISuccessResult(
                        body,
                        response
                    )
                }catch (ex: Exception){
                    APIErrorResult<CovidVerificationValueSetsResponse>(
                        APIException(
                            response.status,
                            error = null,
                            errorDescription = null,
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
                    code = null,
                    error = null,
                    errorDescription = null,
                    message = ex.message
                )
            )
        }
    }

    // Downloads files from the server and wraps the outcome in an APIResult.
    suspend fun downloadGuestAttachment(filePath: String): APIResult<ByteArray> {
        // filePath is joined to the base with a single slash. For example, "files/a.pdf" becomes
        // "$apiUrl/files/a.pdf". Only the shared headers are sent, without the JSON Content-Type
        // and Accept used by the methods above.
        try {
            // prepareGet builds a statement and execute() sends it. The returned response is then
            // checked and its bytes are read below.
            val result = httpClient.prepareGet {
                url("$apiUrl/$filePath")
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                }
            }.execute()
            // A failed status returns before any bytes are read, and the error body is parsed
            // instead.
            if (!result.status.isSuccess()) {
                return APIErrorResult(handleResponseException(result.status, result))
            }
            // A failure while reading the body keeps the response status.
            try {
                // The whole body is loaded into one ByteArray, so memory use grows with the file
                // size.
                val data = result.readBytes()
                return APISuccessResult(data = data, httpResponse = result)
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
     * Performs the same byte download as downloadGuestAttachment, addressed by guest id. For
     * example, guestId 5 requests $apiUrl/api/guests/5/downloadconsentform.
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
                return APISuccessResult(data = data, httpResponse = result)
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

    // region Images

    suspend fun downloadSeatingMapFloorPlan(fileUrl: String): APIResult<ByteArray> {
        try {
            // fileUrl is used as a complete URL without the apiUrl prefix, yet the shared headers
            // are still attached to it.
            val response: HttpResponse = httpClient.get(fileUrl) {
                headers {
                    apiHeaders
                        .forEach {
                            append(it.key, it.value)
                        }
                }
            }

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

    // region Authentication

    suspend fun logout(): APIResult<HttpResponse?> {

        try {
            // Sends a GET to $apiUrl/api/logout with the shared headers. This method does not
            // clear apiHeaders, so removing any session header is left to setAPIHeader(key, null).
            val response: HttpResponse? = httpClient.get("$apiUrl/api/logout") {
                headers {
                    apiHeaders
                        .forEach {
                            append(it.key, it.value)
                        }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
            }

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

    suspend fun login(
        username: String,
        password: String,
        isMfaLogin: Boolean,
        mfaCode: String?,
        skipMfa: Boolean,
        loggedUserId: Int?,
    ): APIResult<UserResponse?> =
        try {
            // Posts to $apiUrl/token as a form rather than JSON. The shared headers are followed
            // by a form-urlencoded Content-Type and a JSON Accept header, because the reply is
            // still decoded as JSON.
            val httpCall = httpClient.preparePost {
                url("$apiUrl/token")
                headers {
                    for (header in apiHeaders) {
                        this.append(header.key, header.value)
                    }
                    this.append(HttpHeaders.ContentType, ContentType.Application.FormUrlEncoded)
                    this.append(HttpHeaders.Accept, ContentType.Application.Json)
                }

                // Example: with isMfaLogin true, mfaCode "123456", skipMfa false and loggedUserId
                // 9, the form carries username, password, grant_type=password, mfacode=123456,
                // skipmfa=false and userId=9.
                val body = Parameters.build {
                    append("username", username)
                    append("password", password)
                    append("grant_type", "password")
                    // Both MFA fields are sent only together, and only when the flag is set and a
                    // code exists. With isMfaLogin true but mfaCode null, neither field is sent
                    // and skipMfa is ignored.
                    if (isMfaLogin && mfaCode != null) {
                        append("mfacode", mfaCode)
                        append("skipmfa", skipMfa.toString())
                    }
                    // userId is added whenever an id is given, independent of the MFA flags.
                    loggedUserId?.run { append("userId", loggedUserId.toString()) }
                }

                // FormDataContent writes the built parameters as the urlencoded request body.
                setBody(FormDataContent(body))
            }

            // execute() sends the prepared POST. From here on, the result mapping matches the GET
            // methods.
            val response = httpCall.execute()

            if (response.status.isSuccess()) {
                try {
                    val result = response.body<UserResponse?>()
                    APISuccessResult(result, response)
                } catch (ex: Exception) {
                    APIErrorResult(APIException(response.status, null, null, ex.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (re: ResponseException) {
            APIErrorResult(handleResponseException(re.response.status, re.response))
        } catch (ce: CancellationException) {
            APIErrorResult(ce)
        } catch (ex: Exception) {
            // Anything else, such as a transport failure, becomes an error with no
            // status.
            APIErrorResult(APIException(null, null, null, ex.message))
        }

    // Posts the MFA code resend request; a non-success status or an unreadable body
    // is mapped to an error result, otherwise the body is wrapped in a success result.
    suspend fun resendMFACode(
        requestData: ResendMFACodeRequestData
    ): APIResult<HttpResponse> =
        try {

            // The ContentNegotiation JSON setup from createHttpClient serializes requestData as
            // the body. Unlike most methods, this one adds no Accept header.
            val response = httpClient.post("$apiUrl/api/resendmfacode") {
                headers {
                    for ((key, value) in apiHeaders) {
                        append(key, value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                }
                setBody(requestData)
            }

            if (!response.status.isSuccess()) {
                APIErrorResult(handleResponseException(response.status, response))
            } else {
                try {
                    val body = response.body<HttpResponse>()
                    APISuccessResult(body, response)
                } catch (throwable: Exception) {
                    APIErrorResult(APIException(response.status, null, null, throwable.message))
                }
            }

        } catch (throwable: ResponseException) {
            APIErrorResult(handleResponseException(throwable.response.status, throwable.response))
        } catch (throwable: CancellationException) {
            APIErrorResult(throwable)
        } catch (throwable: Exception) {
            APIErrorResult(APIException(null, null, null, throwable.message))
        }

    /**
     * kotlinx.serialization uses the property names as JSON keys, so these classes encode and
     * decode as objects with exactly these fields. No property has a default, so every field is
     * required when decoding.
     */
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

    /**
     * All three fields must be present to decode. Extra keys are skipped only by a decoder built
     * with ignoreUnknownKeys, such as the client's.
     */
    @Serializable
    data class AlreadyLoggedInResponse(
        val error: String,
        val email: String,
        val accountExists: Boolean,
    )

    /**
     * Posts a SupportEmailRequest as JSON to $apiUrl/api/support/send. The null check on response
     * keeps the same shape as getEvents.
     */
    suspend fun sendSupportEmail(email: SupportEmailRequest): APIResult<HttpResponse> {
        return try {
            val response: HttpResponse? = httpClient.post("$apiUrl/api/support/send") {
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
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
                    val body = response.body<HttpResponse>()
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

    /**
     * Background form of syncV3. eventId is passed as eventServerId, and the callback runs on an
     * IO thread.
     */
    fun syncV3InBackground(eventId: Int, syncRequestData: SyncRequestData, callback: (APIResult<SyncResponse>) -> Unit) {
        this.runSuspendInBackgroundWithCallback({ this.syncV3(eventId, syncRequestData) }, callback)
    }

    /**
     * Posts the sync payload for one event to $apiUrl/api/guests/syncV3/{eventServerId} and
     * decodes a SyncResponse from a 2xx reply.
     */
    suspend fun syncV3(eventServerId: Int, syncRequestData: SyncRequestData?): APIResult<SyncResponse> {
        return try {
            val response: HttpResponse = httpClient.post {
                url("$apiUrl/api/guests/syncV3/$eventServerId")
                headers {
                    apiHeaders.forEach { (key, value) -> append(key, value) }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(syncRequestData)
            }

            if (response.status.isSuccess()) {
                try {
                    val data: SyncResponse = response.body()
                    APISuccessResult(data, response)
                } catch (e: Exception) {
                    APIErrorResult(APIException(response.status, null, null, e.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (e: ResponseException) {
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (e: CancellationException) {
            APIErrorResult(e)
        } catch (e: Exception) {
            APIErrorResult(APIException(null, null, null, e.message))
        }
    }

    suspend fun updateSeatingMap(
        eventId: Int,
        seatingChangesData: SeatingMapChangesRequestData
    ): APIResult<SeatingMapChangesResponse> {
        return try {
            // The URL carries only the event id. The changes themselves travel in the JSON body
            // set below.
            val url = "$apiUrl/api/seatingmaps/$eventId"

            val response: HttpResponse = httpClient.post(url) {
                headers {
                    apiHeaders.forEach { (key, value) ->
                        append(key, value)
                    }
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(seatingChangesData)
            }

            // A 2xx reply with Content-Length 0 becomes success with a default
            // SeatingMapChangesResponse, so an empty body is never passed to the JSON decoder.
            // contentLength() is null when the header is absent, so that reply takes the decoding
            // branch. For example, a 204 with Content-Length: 0 gives the empty object, while a
            // 200 without the header is decoded.
            if (response.status.isSuccess() && response.contentLength() == 0L) {
                APISuccessResult(SeatingMapChangesResponse(), response)
            } else if (response.status.isSuccess()) {
                try {
                    val data = response.body<SeatingMapChangesResponse>()
                    APISuccessResult(data, response)
                } catch (ex: Exception) {
                    APIErrorResult(APIException(response.status, null, null, ex.message))
                }
            } else {
                APIErrorResult(handleResponseException(response.status, response))
            }
        } catch (e: ResponseException) {
            APIErrorResult(handleResponseException(e.response.status, e.response))
        } catch (ex: CancellationException) {
            APIErrorResult(ex)
        } catch (ex: Exception) {
            APIErrorResult(APIException(null, null, null, ex.message))
        }
    }

    /**
     * Posts guestPictureData as JSON to $apiUrl/api/pictures/guest/{guestId}. The parameter is
     * nullable here, while uploadGuestPictureInBackground accepts only a non-null value.
     */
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
                    append(HttpHeaders.ContentType, ContentType.Application.Json)
                    append(HttpHeaders.Accept, ContentType.Application.Json)
                }
                setBody(guestPictureData)
            }
            if (response.status.isSuccess()) {
                try {
                    APISuccessResult(data = response.body<UploadGuestPictureResponse>(), httpResponse = response)
                } catch (e: Exception) {
                    APIErrorResult(throwable = APIException(code = response.status, error = null, errorDescription = null, message = e.message))
                }
            } else {
                APIErrorResult(throwable = handleResponseException(response.status, response))
            }
        } catch (exception: ResponseException) {
            APIErrorResult(
                throwable = handleResponseException(
                    exception.response.status,
                    exception.response
                )
            )
        } catch (exception: CancellationException) {
            APIErrorResult(throwable = exception)
        } catch (exception: Exception) {
            APIErrorResult(throwable = APIException(null, null, null, exception.message))
        }
    }

    /**
     * Background form of uploadGuestPicture. The named arguments map straight through, and the
     * callback runs on an IO thread.
     */
    fun uploadGuestPictureInBackground(
        guestId: Int,
        guestPictureData: GuestPictureData,
        callback: (APIResult<UploadGuestPictureResponse>) -> Unit,
    ) {
        runSuspendInBackgroundWithCallback(suspendFunction = {
            uploadGuestPicture(
                guestId = guestId,
                guestPictureData = guestPictureData
            )
        }, callback = callback)
    }

    /**
     * Downloads the image at the specified URL.
     */
    @Throws(Exception::class)
    suspend fun getImage(url: String): APIResult<ByteArray> = try {
        // Using prepareRequest with method set to Get sends the same request as prepareGet. url is
        // complete and is not prefixed with apiUrl, but the shared headers are still sent.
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
                APIErrorResult(APIException(response.status, null, null, error.message))
            }
        }
        else {
            APIErrorResult(handleResponseException(response.status, response))
        }
    }
    catch(error: ResponseException) {
        APIErrorResult(handleResponseException(error.response.status, error.response))
    }
    catch(error: CancellationException) {
        APIErrorResult(error)
    }
    catch(error: Exception) {
        APIErrorResult(APIException(null, null, null, error.message))
    }


    /**
     * Closes the client currently held in httpClient. Requests made afterwards on this instance
     * fail.
     */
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
            // Collects in one place the mapping every public method spells out by hand: a null
            // response or non-2xx status goes to handleResponseException, and a decode failure
            // keeps the status. reified Value lets call.body() decode to the caller's type.
            try {
                APISuccessResult(call.body(), this)
            }
            catch(error: Exception) {
                APIErrorResult(APIException(status, null, null, error.message))
            }
        }
        else {
            APIErrorResult<Value>(handleResponseException(this?.status, this))
        }

    /**
     * Builds the APIException for a failed response. statusCode is stored as given and may be
     * null, and the other three fields come from the parsed body or stay null. For example, a 401
     * whose body lacks the expected shape yields APIException(401, null, null, null).
     */
    private suspend fun handleResponseException(statusCode: HttpStatusCode?, response: HttpResponse?): Throwable {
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
        // A null receiver gives a null text, which then takes the empty branch. Reading the body
        // here also covers bodies taken from a ResponseException.
        val responseBody = this?.bodyAsText()
        if(!responseBody.isNullOrEmpty()) {
            // The error body is decoded with its own parser configuration.
            val parsingJson = Json {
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
        // Each call creates a fresh scope on Dispatchers.IO and launches one coroutine. The Job is
        // not kept, so the work is not tied to any caller's lifecycle and cannot be cancelled from
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            // The flow emits one value, so the callback runs once when the call completes. If
            // suspendFunction throws, nothing is emitted, the callback is not called, and the
            // exception ends the launched coroutine.
            suspendToFlow(suspendFunction).collect {
                callback(it)
            }
        }
    }

    /**
     * Wraps one suspend call in a cold flow that runs it and emits its result once when collected.
     * The catch operator rethrows whatever it receives, so an exception reaches the collector
     * unchanged.
     */
    private fun <T> suspendToFlow(suspendFunction: suspend () -> APIResult<T>): Flow<APIResult<T>> = flow {
        val response = suspendFunction.invoke()
        emit(response)
    }
    .catch { error ->
        throw error
    }

    companion object {
        /**
         * Builds the default client: ContentNegotiation with a Json that ignores unknown keys.
         * Extra fields in responses therefore do not fail decoding, but missing required fields
         * still do. No timeouts are configured here, so the engine's defaults apply.
         */
        private fun createHttpClient(): HttpClient {
            return HttpClient {
                install(ContentNegotiation) {
                    json(json = Json {
                        ignoreUnknownKeys = true
                    })
                }
            }
        }
    }
}
