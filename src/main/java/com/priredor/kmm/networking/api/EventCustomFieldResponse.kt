/*
 * Decodes an event custom field and nests EventCustomFieldOptionResponse items in its options
 * list, which is null when the key is absent.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "id" fills eventCustomFieldId; every field except options has no default, so
 * decoding fails if one is missing.
 */
@Serializable
data class EventCustomFieldResponse(
    @SerialName("id")
    val eventCustomFieldId: Int,
    val name: String,
    val dataTypeName: String,
    val dataType: Int,
    val order: Int,
    val options: List<EventCustomFieldOptionResponse>? = null
)
