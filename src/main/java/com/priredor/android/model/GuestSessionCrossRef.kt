/*
 * Room entity recording a guest's check-in for a session, keyed by guest and session server ID
 * together, and convertible to a network request.
 */
package com.priredor.android.model

import androidx.room.Entity
import com.priredor.android.utils.toLocalDateTime
import com.priredor.kmm.networking.data.GuestSessionRequestData
import java.util.Date

@Entity(primaryKeys = ["guestFk", "sessionServerId"])
data class GuestSessionCrossRef(
    var checkInDate: Date? = null,
    val guestFk: Int,
    val sessionServerId: Int,
    val checkedGuests: Int = 0,
    var isGuestSessionDeleted: Boolean = false
) {
    /**
     * The check-in date becomes a local date-time, or stays null when unset.
     */
    fun toAPIRequestData(): GuestSessionRequestData {
        return GuestSessionRequestData(
            sessionServerId,
            checkInDate?.toLocalDateTime(),
            this.checkedGuests,
            isGuestSessionDeleted
        )
    }

    companion object {
        const val COLUMN_GUEST_FK_SESSION = "guestFk"
    }
}
