/*
 * Refreshes an EventPermission's access levels from the server and answers permission questions by
 * comparing them with EventPermissionAccessLevel values. Edit checks need full access, while
 * access checks accept any level above no access.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.EventPermission
import com.priredor.android.model.EventPermissionAccessLevel
import com.priredor.kmm.networking.api.EventPermissionResponse

internal fun EventPermission.mergeWith(remoteEventPermission: EventPermissionResponse) {
    checkInMessages = remoteEventPermission.checkInMessages
    checkInStatus = remoteEventPermission.checkInStatus
    consentForm = remoteEventPermission.consentForm
    deleteAndArchiveEvent = remoteEventPermission.deleteAndArchiveEvent
    editEvent = remoteEventPermission.editEvent
    eventFields = remoteEventPermission.eventFields
    eventTeam = remoteEventPermission.eventTeam
    guestFaceSheet = remoteEventPermission.guestFaceSheet
    guestList = remoteEventPermission.guestList
    nameBadge = remoteEventPermission.nameBadge
    reporting = remoteEventPermission.reporting
    rsvp = remoteEventPermission.rsvp
    seatingMap = remoteEventPermission.seatingMap
    session = remoteEventPermission.session
}

/**
 * Guest editing is gated on the guestList level, not on editEvent.
 */
fun EventPermission.canEdit() = guestList == EventPermissionAccessLevel.FULL_ACCESS.value

fun EventPermission.canCheckIn() = checkInStatus == EventPermissionAccessLevel.FULL_ACCESS.value

fun EventPermission.canEditSeating() = seatingMap == EventPermissionAccessLevel.FULL_ACCESS.value

/**
 * Uses greater-than, so it relies on NO_ACCESS having the lowest value; a level above NO_ACCESS
 * but not FULL_ACCESS passes here yet fails canEditSeating.
 */
fun EventPermission.hasSeatingAccess() = seatingMap > EventPermissionAccessLevel.NO_ACCESS.value

fun EventPermission.hasFaceSheetAccess() = guestFaceSheet > EventPermissionAccessLevel.NO_ACCESS.value
