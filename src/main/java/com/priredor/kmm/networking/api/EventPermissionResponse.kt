/*
 * Carries one integer value per event feature, decoded from JSON with kotlinx.serialization.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the fourteen properties has a default, so decoding fails when any key is absent;
 * SerialName binds three properties to differently spelled JSON keys.
 */
@Serializable
data class EventPermissionResponse(
    @SerialName("checkinMessages") val checkInMessages:Int,
    @SerialName("checkinStatus") val checkInStatus:Int,
    val consentForm:Int,
    val deleteAndArchiveEvent:Int,
    val editEvent:Int,
    val eventFields:Int,
    val eventTeam:Int,
    val guestFaceSheet:Int,
    @SerialName("guestlist") val guestList:Int,
    val nameBadge:Int,
    val reporting:Int,
    val rsvp:Int,
    val seatingMap:Int,
    val session:Int
)
