/*
 * Per-event permission record in which every area holds an EventPermissionAccessLevel code as a
 * plain Int, so only eventFk must be given.
 */
package com.priredor.android.model

/**
 * Each area defaults to NONE (-1), not NO_ACCESS (0), so an area left at its default can be told
 * apart from one set to no access.
 */
data class EventPermission(
        val id: Int = 0,
        var checkInMessages: Int = EventPermissionAccessLevel.NONE.value,
        var checkInStatus: Int = EventPermissionAccessLevel.NONE.value,
        var consentForm: Int = EventPermissionAccessLevel.NONE.value,
        var deleteAndArchiveEvent: Int = EventPermissionAccessLevel.NONE.value,
        var editEvent: Int = EventPermissionAccessLevel.NONE.value,
        var eventFields: Int = EventPermissionAccessLevel.NONE.value,
        var eventTeam: Int = EventPermissionAccessLevel.NONE.value,
        var guestFaceSheet: Int = EventPermissionAccessLevel.NONE.value,
        var guestList: Int = EventPermissionAccessLevel.NONE.value,
        var nameBadge: Int = EventPermissionAccessLevel.NONE.value,
        var reporting: Int = EventPermissionAccessLevel.NONE.value,
        var rsvp: Int = EventPermissionAccessLevel.NONE.value,
        var seatingMap: Int = EventPermissionAccessLevel.NONE.value,
        var session: Int = EventPermissionAccessLevel.NONE.value,
        var eventFk: Int
)
