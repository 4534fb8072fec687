/*
 * Gson model of a server reply that reports, for one guest list id, which guests were inserted,
 * updated or deleted.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Each list is read-only and may be null.
 */
data class GuestListsServerResponse(
    @SerializedName("guestListId")
    val guestListId: Int,
    @SerializedName("insertedGuests")
    val insertedGuests: List<GuestResponse>?,
    @SerializedName("updatedGuests")
    val updatedGuests: List<GuestResponse>?,
    @SerializedName("deletedGuests")
    val deletedGuests: List<String>?,
)
