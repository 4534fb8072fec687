/*
 * Holds one guest field decoded from JSON, ordered by its order value.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key guestFieldId fills guestFieldID, and eventCustomFieldId is null when the key is
 * absent.
 */
@Serializable
data class GuestFieldResponse(
    @SerialName("guestFieldId")
    val guestFieldID: Int,
    val guestFieldName: String,
    val order: Int,
    val eventCustomFieldId: Int? = null
)
