/*
 * Models one option of a guest custom field, decoded from JSON.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys id and value map to the renamed properties.
 */
@Serializable
data class GuestCustomFieldOptionResponse(
    @SerialName("id") val optionId: Int,
    val isSelected: Boolean,
    @SerialName("value") val optionValue: String
)
