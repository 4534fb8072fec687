/*
 * Models one guest list's server reply; omitted inserted, updated or deleted lists decode as null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class GuestListsServerResponse(
    val guestListId: Int,
    val insertedGuests: List<GuestResponse>? = null,
    val updatedGuests: List<GuestResponse>? = null,
    val deletedGuests: List<String>? = null
)
