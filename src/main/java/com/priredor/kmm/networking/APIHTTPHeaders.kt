package com.priredor.kmm.networking

import io.ktor.http.HttpHeaders

/**
 * key holds the literal header name string.
 */
enum class APIHTTPHeaders(val key: String) {
    AUTHORIZATION(HttpHeaders.Authorization),

    /**
     * The custom headers share the X-Priredor- prefix; changing a key changes the header name.
     */
    DEVICE_ID_HEADER_FIELD_KEY("X-Priredor-DeviceID"),
    DEVICE_MODEL_HEADER_FIELD_KEY("X-Priredor-DeviceModel"),
    OS_VERSION_HEADER_FIELD_KEY("X-Priredor-OSVersion"),
    APP_VERSION_HEADER_FIELD_KEY("X-Priredor-AppVersion"),
    DEVICE_TYPE_HEADER_FIELD_KEY("X-Priredor-DeviceType"),
    DEVICE_NAME_HEADER_FIELD_KEY("X-Priredor-DeviceName"),
    OS_TYPE_HEADER_FIELD_KEY("X-Priredor-OSType");
}
