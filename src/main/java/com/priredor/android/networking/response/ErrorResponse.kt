/*
 * Gson reads an error body into this class; any of its three strings may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String?,
    @SerializedName("error_description")
    val errorDescription: String?,
    @SerializedName("message")
    val message: String?
)
