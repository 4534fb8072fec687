/*
 * Decodes one option of an event custom field with kotlinx.serialization; the JSON key "id" fills
 * optionId, and an absent rgbColor becomes null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCustomFieldOptionResponse(
    @SerialName("id")
    val optionId: Int,
    val value: String,
    val rgbColor: String? = null,
    val order: Int
)
