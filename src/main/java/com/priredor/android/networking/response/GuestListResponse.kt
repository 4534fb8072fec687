/*
 * Gson model of one named guest list tied to an event, carrying its guest changes split into
 * inserted, updated and deleted groups.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Change lists are mutable vars and may be null; deleted guests are only string identifiers.
 */
data class GuestListResponse(
    @SerializedName("id")
    val guestListId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("eventId")
    val eventId: Int,
    @SerializedName("insertedGuests")
    var  insertedGuests: MutableList<GuestResponse>?,
    @SerializedName("updatedGuests")
    var updatedGuests: MutableList<GuestResponse>?,
    @SerializedName("deletedGuests")
    var deletedGuests: MutableList<String>?,
)
