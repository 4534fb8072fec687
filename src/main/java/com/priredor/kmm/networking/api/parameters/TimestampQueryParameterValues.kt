/*
 * Lists the allowed timestamp query values, each carrying its lowercase string key.
 */
package com.priredor.kmm.networking.api.parameters

enum class TimestampQueryParameterValues(val key: String) {
    ALL("all"),
    UPCOMING("upcoming"),
    PAST("past")
}
