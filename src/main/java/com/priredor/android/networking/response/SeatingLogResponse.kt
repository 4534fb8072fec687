/*
 * Wraps the page of seating log data found under the log key.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class SeatingLogResponse(
    @SerializedName("log")
    val log: SeatingLogData
)
