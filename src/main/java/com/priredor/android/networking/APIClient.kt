/*
 * Creates one API service and loads a fixed set of device and app headers into it once, when the
 * client is constructed. The same cached values are handed out through getDefaultHeaders, which
 * the header interceptor also reads. The authorization header is handled apart from these, set or
 * cleared later by callers.
 */
package com.priredor.android.networking

import com.priredor.android.utils.ApplicationUtils
import com.priredor.android.utils.DeviceUtils
import com.priredor.kmm.networking.APIHTTPHeaders
import com.priredor.kmm.networking.APIService

class APIClient {

    /**
     * Uses the "priredor.server" system property as the host when it is set, and the built-in host
     * otherwise.
     */
    val apiService: APIService = APIService(apiMainHost = System.getProperty("priredor.server") ?: "https://internal-api.vendor.example")

    private val osTypeAPIHeaderValue = "androidApp"
    /**
     * Each header value is read once per APIClient instance, so later device or app changes are
     * not reflected until a new client is made.
     */
    private val osVersionAPIHeaderValue = DeviceUtils.getOSVersion()
    private val deviceTypeAPIHeaderValue = DeviceUtils.getDeviceType()
    private val deviceNameAPIHeaderValue = DeviceUtils.getDeviceName()
    private val deviceModelAPIHeaderValue = DeviceUtils.getDeviceModel()
    private val appVersionAPIHeaderValue = ApplicationUtils.getVersionNamePlusVersionCode()
    private val deviceIdAPIHeaderValue = DeviceUtils.getDeviceID()

    /**
     * Kotlin runs initializers in declaration order, so the header fields above are already filled
     * when this block runs; moving it above them would send nulls.
     */
    init {
        apiService.initLogger()
        setDefaultAPIHeaders()
    }

    /**
     * Builds a new seven-entry map from the cached fields on each call.
     */
    fun getDefaultHeaders(): Map<APIHTTPHeaders, String> {
        return mapOf(
            APIHTTPHeaders.DEVICE_ID_HEADER_FIELD_KEY to deviceIdAPIHeaderValue,
            APIHTTPHeaders.DEVICE_MODEL_HEADER_FIELD_KEY to deviceModelAPIHeaderValue,
            APIHTTPHeaders.DEVICE_NAME_HEADER_FIELD_KEY to deviceNameAPIHeaderValue,
            APIHTTPHeaders.DEVICE_TYPE_HEADER_FIELD_KEY to deviceTypeAPIHeaderValue,
            APIHTTPHeaders.OS_VERSION_HEADER_FIELD_KEY to osVersionAPIHeaderValue,
            APIHTTPHeaders.APP_VERSION_HEADER_FIELD_KEY to appVersionAPIHeaderValue,
            APIHTTPHeaders.OS_TYPE_HEADER_FIELD_KEY to osTypeAPIHeaderValue
        )
    }

    /**
     * A null token sends null as the authorization value instead of a token.
     */
    fun setAuthorizationHeader(authorizationToken: String?) {
        authorizationToken?.let {
            apiService.setAPIHeader(
                apiHeaderKey = APIHTTPHeaders.AUTHORIZATION,
                apiHeaderValue = it
            )
        } ?: apiService.setAPIHeader(apiHeaderKey = APIHTTPHeaders.AUTHORIZATION, null)
    }

    private fun setDefaultAPIHeaders() {
        // Copies every default header into the service one by one.
        for ((headerKey, value) in getDefaultHeaders()) {
            apiService.setAPIHeader(apiHeaderKey = headerKey, apiHeaderValue = value)
        }
    }
}
