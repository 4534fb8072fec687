/*
 * Links one guest, by guestFk, to a seat; every other placement field may stay null.
 */
package com.priredor.android.model

data class Seat(
    val id: Int = 0,
    var itemLabel: String? = null,
    var itemNumber: Int? = null,
    var seatLabel: Int? = null,
    var seatLabelText: String? = null,
    var seatLabelIncludingPlusOnes: String? = null,
    var seatNumber: Int? = null,
    var tableType: Int? = null,
    var floorPlanNumber: Int? = null,
    var guestFk: Int
) {
    companion object {
        /**
         * Same text as the guestFk property name.
         */
        const val COLUMN_SEAT_GUEST_FK = "guestFk"
    }
}
