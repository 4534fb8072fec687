/*
 * Rewrites each outgoing OkHttp request by adding a JSON Accept header, the app version and six
 * device and OS headers, then sends it on down the chain. The app version comes straight from
 * ApplicationUtils, while the other values are looked up in the APIClient's default header map.
 */
package com.priredor.android.networking

import com.priredor.android.utils.ApplicationUtils
import com.priredor.kmm.networking.APIHTTPHeaders
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the client only to read its cached header values.
 */
class APIHeaderInterceptor(private val apiClient: APIClient) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val req = chain.request()

        // addHeader appends rather than replaces, so a request that already has one of these names
        // ends up carrying two values. Each lookup calls getDefaultHeaders again and builds a new
        // map each time. The empty-string fallback keeps addHeader from receiving null.
        val requestBuilder = req.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader(
                APIHTTPHeaders.APP_VERSION_HEADER_FIELD_KEY.key,
                ApplicationUtils.getVersionNamePlusVersionCode()
            )
            .addHeader(
                APIHTTPHeaders.DEVICE_ID_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_ID_HEADER_FIELD_KEY] ?: ""
            )
            .addHeader(
                APIHTTPHeaders.DEVICE_MODEL_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_MODEL_HEADER_FIELD_KEY] ?: ""
            )
            .addHeader(
                APIHTTPHeaders.OS_VERSION_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.OS_VERSION_HEADER_FIELD_KEY] ?: ""
            )
            .addHeader(
                APIHTTPHeaders.DEVICE_TYPE_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_TYPE_HEADER_FIELD_KEY] ?: ""
            )
            .addHeader(
                APIHTTPHeaders.DEVICE_NAME_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.DEVICE_NAME_HEADER_FIELD_KEY] ?: ""
            )
            .addHeader(
                APIHTTPHeaders.OS_TYPE_HEADER_FIELD_KEY.key,
                apiClient.getDefaultHeaders()[APIHTTPHeaders.OS_TYPE_HEADER_FIELD_KEY] ?: ""
            )

        val request = requestBuilder.build()
        // Hands the rebuilt request to the next interceptor or the network.
        return chain.proceed(request)
    }
}
