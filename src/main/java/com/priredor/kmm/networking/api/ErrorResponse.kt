package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error body of a failed request. All fields are nullable, so the body may carry any subset of
 * these keys.
 */
@Serializable
data class ErrorResponse(
    val error: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null,
    val message: String? = null
)
