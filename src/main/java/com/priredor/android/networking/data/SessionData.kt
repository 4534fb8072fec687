/*
 * Immutable record of a session's check-in date, checked-in guest count and sync flags.
 */
package com.priredor.android.networking.data

import java.util.Date

data class SessionData(
        val sessionId: Int,
        val checkInDate: Date?,
        val checkedGuests: Int,
        val isGuestSessionDeleted: Boolean,
        val syncWithServer: Boolean
)
