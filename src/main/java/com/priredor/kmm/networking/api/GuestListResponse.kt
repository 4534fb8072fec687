/*
 * Describes a guest list decoded with kotlinx.serialization, holding optional inserted, updated
 * and deleted guest lists.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the JSON "id" is required; any other missing key decodes to null.
 */
@Serializable
data class GuestListResponse(
    @SerialName("id") val guestListId: Int,
    val name: String? = null,
    val eventId: Int? = null,
    var insertedGuests: List<GuestResponse>? = null,
    var updatedGuests: List<GuestResponse>? = null,
    var deletedGuests: List<String>? = null
)
