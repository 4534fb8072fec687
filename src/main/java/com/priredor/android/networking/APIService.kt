/*
 * Declares the app's server endpoints as a Retrofit interface, and its companion builds the one
 * shared implementation. On first access to instance, a Gson with custom adapters, an OkHttp
 * client with a header interceptor and long timeouts, and a Retrofit object are put together and
 * used to generate that implementation. Each endpoint returns an unexecuted Call, so the caller
 * picks execute or enqueue. Where a method takes an authorization token, the caller must supply
 * it. parseErrorResponse turns the error body of a failed call into an ErrorResponse.
 */
package com.priredor.android.networking

import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.priredor.android.networking.data.GuestData
import com.priredor.android.networking.data.GuestPictureData
import com.priredor.android.networking.data.GuestRelationshipData
import com.priredor.android.networking.data.SeatingMapChangesData
import com.priredor.android.networking.data.SeatingMapItemViewData
import com.priredor.android.networking.data.SyncData
import com.priredor.android.networking.deserializer.SeatDeserializer
import com.priredor.android.networking.response.AccountRelationshipTypesListResponse
import com.priredor.android.networking.response.CovidVerificationValueSetsResponse
import com.priredor.android.networking.response.ErrorResponse
import com.priredor.android.networking.response.EventByIDResponse
import com.priredor.android.networking.response.EventsResponse
import com.priredor.android.networking.response.FaceSheetConfigurationResponse
import com.priredor.android.networking.response.GetConsentFormUrlResponse
import com.priredor.android.networking.response.SeatResponse
import com.priredor.android.networking.response.SeatingLogResponse
import com.priredor.android.networking.response.SeatingMapChangesResponse
import com.priredor.android.networking.response.SyncResponse
import com.priredor.android.networking.response.UploadGuestPictureResponse
import com.priredor.android.networking.response.UserResponse
import com.priredor.android.networking.serializer.GuestDataSerializer
import com.priredor.android.networking.serializer.GuestRelationshipDataSerializer
import com.priredor.android.networking.serializer.SeatingMapItemViewDataSerializer

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import java.util.concurrent.TimeUnit

interface APIService {
    companion object {
        // Headers
        const val AUTHORIZATION_HEADER_FIELD_KEY = "Authorization"
        const val ACCEPT_HEADER_FIELD_KEY = "Accept"
        const val ACCEPT_HEADER_FIELD_VALUE = "application/json"
        const val OS_TYPE_HEADER_FIELD_KEY = "X-Priredor-OSType"
        const val OS_TYPE_HEADER_FIELD_VALUE = "androidApp"
        const val OS_VERSION_HEADER_FIELD_KEY = "X-Priredor-OSVersion"
        const val APP_VERSION_HEADER_FIELD_KEY = "X-Priredor-AppVersion"
        const val DEVICE_MODEL_HEADER_FIELD_KEY = "X-Priredor-DeviceModel"
        const val DEVICE_NAME_HEADER_FIELD_KEY = "X-Priredor-DeviceName"
        const val DEVICE_TYPE_HEADER_FIELD_KEY = "X-Priredor-DeviceType"
        const val DEVICE_ID_HEADER_FIELD_KEY = "X-Priredor-DeviceID"

        // Timeouts
        private const val TIMEOUT_SECONDS: Long = 60*5
        /**
         * 60 * 1 = 60 seconds, which is shorter than the 300 seconds applied to the shared client
         * below.
         */
        const val IMAGE_DOWNLOAD_TIMEOUT_SECONDS: Long = 60*1

        // Error
        const val OFFLINE_STATUS_CODE = 1000

        // Status codes
        const val RESPONSE_STATUS_CODE_200 = 200
        const val RESPONSE_STATUS_CODE_400 = 400
        const val RESPONSE_STATUS_CODE_401 = 401
        const val RESPONSE_STATUS_CODE_403 = 403
        const val RESPONSE_STATUS_CODE_404 = 404
        /**
         * 426 is the standard HTTP Upgrade Required status.
         */
        const val RESPONSE_STATUS_CODE_426 = 426
        const val RESPONSE_STATUS_CODE_500 = 500

        /**
         * Kotlin's lazy is synchronized by default, so the Gson, OkHttp and Retrofit objects below
         * are built once, on first access, even when several threads race to read instance.
         */
        val instance: APIService by lazy {
            // The three serializers shape how GuestData, SeatingMapItemViewData and
            // GuestRelationshipData are written into request bodies. SeatDeserializer shapes how
            // SeatResponse is read from responses.
            val gson = GsonBuilder()
                .registerTypeAdapter(GuestData::class.java, GuestDataSerializer())
                .registerTypeAdapter(SeatingMapItemViewData::class.java, SeatingMapItemViewDataSerializer())
                .registerTypeAdapter(GuestRelationshipData::class.java, GuestRelationshipDataSerializer())
                .registerTypeAdapter(SeatResponse::class.java, SeatDeserializer())
                .create()

            val okHttpClient = OkHttpClient.Builder()

            // Always use default headers
            okHttpClient.addInterceptor(APIHeaderInterceptor(APIClient()))

            // 60 * 5 = 300 seconds for both connect and read. The write timeout is not set here,
            // so it stays at OkHttp's default.
            okHttpClient.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            okHttpClient.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

            // Retrofit asks converter factories in the order they were added.
            // NullOnEmptyConverterFactory therefore sees every response body type before the Gson
            // converter does.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://internal-api.example")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build()

            retrofit.create(APIService::class.java)
        }

        /**
         * Reads the error body of a non-successful response as JSON into ErrorResponse. It uses a
         * plain Gson without the custom adapters registered above. Any exception, such as
         * malformed JSON, is logged and turns into a null result.
         */
        fun parseErrorResponse(response: Response<*>): ErrorResponse? {
            try {
                val type = object : TypeToken<ErrorResponse>() {}.type
                // An OkHttp response body can be read only once, so this should be called at most
                // once per response.
                return Gson().fromJson(response.errorBody()?.charStream(), type)
            } catch (e: Exception) {
                Log.e("APIService", e.toString())
            }
            return null
        }
    }

    // Server Endpoints
    @FormUrlEncoded
    @POST("/token")
    fun doLogin(@Field("username") username: String,
                @Field("password") password: String,
                @Field("grant_type") grantType: String = "password"): Call<UserResponse>

    /**
     * Posts to the same token endpoint as doLogin and adds the MFA code. Retrofit sends the
     * Boolean skipmfa field as the text true or false.
     */
    @FormUrlEncoded
    @POST("/token")
    fun doMFALogin(@Field("username") username: String,
                   @Field("password") password: String,
                   @Field("mfacode") mfacode: String,
                   @Field("skipmfa") skipmfa: Boolean,
                   @Field("grant_type") grantType: String = "password"): Call<UserResponse>

    /**
     * Sends the same username and password form fields as the login calls. Only the raw body comes
     * back.
     */
    @FormUrlEncoded
    @POST("/api/resendmfacode")
    fun resendMFACode(@Field("username") username: String,
                      @Field("password") password: String): Call<ResponseBody>

    /**
     * Unlike the login calls, this and most later endpoints take the authorization token
     * explicitly as a per-call header.
     */
    @GET("/api/logout")
    fun logout(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String): Call<ResponseBody>

    /**
     * md has a default, so it is always sent, as md=false unless the caller overrides it.
     */
    @GET("/api/events")
    fun getEvents(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                  @Query("ts") timestamp: String,
                  @Query("md") modifiedDateEnabled: Boolean = false): Call<EventsResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null. With the default, the request
     * carries no since parameter.
     */
    @GET("/api/events/{id}")
    fun getEvent(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                 @Path("id") eventID: Int,
                 @Query("since") modifiedDate: String? = null): Call<EventByIDResponse>

    /**
     * syncEvent and syncEventV3 send the same SyncData body and expect the same SyncResponse. They
     * differ only in the path.
     */
    @POST("/api/guests/syncV2/{id}")
    fun syncEvent(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                  @Path("id") eventID: Int,
                  @Body syncData: SyncData): Call<SyncResponse>

    @POST("/api/guests/syncV3/{id}")
    fun syncEventV3(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                  @Path("id") eventID: Int,
                  @Body syncData: SyncData): Call<SyncResponse>

    @POST("/api/seatingmaps/{eventId}")
    fun updateSeatingMap(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                         @Path("eventId") eventId: Int,
                         @Body seatingChangesData: SeatingMapChangesData): Call<SeatingMapChangesResponse>

    /**
     * Paging defaults to page 1 with 10 entries. Callers ask for later pages by raising
     * pageNumber.
     */
    @GET("/api/seatinglog/{eventId}")
    fun getSeatingLog(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                      @Path("eventId") eventId: Int,
                      @Query("pageNumber") pageNumber: Int = 1,
                      @Query("pageSize") pageSize: Int = 10): Call<SeatingLogResponse>

    @GET
    fun downloadGuestAttachment(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                                @Url fileUrl: String): Call<ResponseBody>

    /**
     * This is the only download that sends no authorization header parameter. The URL alone must
     * be enough to fetch the file.
     */
    @GET
    fun downloadSeatingMapFloorPlan(@Url fileUrl: String): Call<ResponseBody>

    /**
     * Returns the form URL as parsed JSON. downloadConsentFormFile instead returns the file itself
     * as a raw body.
     */
    @GET("/api/guests/{id}/getconsentformurl")
    fun getConsentFormUrl(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                          @Path("id") guestServerId: Int): Call<GetConsentFormUrlResponse>

    @GET("/api/guests/{id}/downloadconsentform")
    fun downloadConsentFormFile(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                                @Path("id") guestServerID: Int): Call<ResponseBody>

    /**
     * As in getEvent, a null since is left out of the query.
     */
    @GET("/api/guestfacesheet/settings/{eventId}")
    fun getFaceSheetSettings(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                             @Path("eventId") eventId: Int,
                             @Query("since") modifiedDate: String? = null): Call<FaceSheetConfigurationResponse>

    /**
     * The from, subject and body values are sent form-encoded rather than as JSON.
     */
    @FormUrlEncoded
    @POST("/api/support/send")
    fun sendSupportEmail(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                         @Field("from") from: String,
                         @Field("subject") subject: String,
                         @Field("body") body: String): Call<ResponseBody>

    /**
     * The picture data is serialized to JSON by the Gson converter, because no custom adapter is
     * registered for GuestPictureData.
     */
    @POST("/api/pictures/guest/{id}")
    fun uploadGuestPicture(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                                   @Path("id") guestServerId: Int,
                                   @Body guestPictureData: GuestPictureData): Call<UploadGuestPictureResponse>

    /**
     * As in getEvent, a null since is left out of the query.
     */
    @GET("/api/accountrelationshiptypes")
    fun getAccountRelationshipTypes(@Header(AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String,
                      @Query("since") modifiedDate: String? = null): Call<AccountRelationshipTypesListResponse>

    @GET("/api/downloadcovidcertificatesdatasets")
    fun downloadCovidCertificatesDataSets(@Header(APIService.AUTHORIZATION_HEADER_FIELD_KEY) authorizationToken: String
    ): Call<CovidVerificationValueSetsResponse>
}
