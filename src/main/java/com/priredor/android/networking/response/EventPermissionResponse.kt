/*
 * Gson maps an event's permissions into fourteen Int fields, one per area, kept exactly as the
 * JSON sends them.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys checkinMessages, checkinStatus and guestlist differ from their property names, so
 * parsing follows the SerializedName strings and renaming a property alone does not change it.
 */
data class EventPermissionResponse(
    @SerializedName("checkinMessages")
    val checkInMessages: Int,
    @SerializedName("checkinStatus")
    val checkInStatus: Int,
    @SerializedName("consentForm")
    val consentForm: Int,
    @SerializedName("deleteAndArchiveEvent")
    val deleteAndArchiveEvent: Int,
    @SerializedName("editEvent")
    val editEvent: Int,
    @SerializedName("eventFields")
    val eventFields: Int,
    @SerializedName("eventTeam")
    val eventTeam: Int,
    @SerializedName("guestFaceSheet")
    val guestFaceSheet: Int,
    @SerializedName("guestlist")
    val guestList: Int,
    @SerializedName("nameBadge")
    val nameBadge: Int,
    @SerializedName("reporting")
    val reporting: Int,
    @SerializedName("rsvp")
    val rsvp: Int,
    @SerializedName("seatingMap")
    val seatingMap: Int,
    @SerializedName("session")
    val session: Int
)
