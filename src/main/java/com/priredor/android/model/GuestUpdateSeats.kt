/*
 * Pairs one guest with one seat by foreign keys; isLocallyUnseated starts false.
 */
package com.priredor.android.model

data class GuestUpdateSeats(
    var id: Int = 0,
    var isLocallyUnseated: Boolean = false,
    var guestFk: Int,
    var seatFk: Int
) {
    companion object {
        const val COLUMN_GUEST_LOCALID_FK = "guestFk"
    }
}
