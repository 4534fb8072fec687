/*
 * Mutable display state for one seat: its numbering and label, its blocked and checked flags, and
 * the guest seated there.
 */
package com.priredor.android.factory.seating

import com.priredor.android.model.Guest

data class SeatView (
    var seatId: Int,
    var seatNumber: Int? = null,
    var seatLabel: String? = null,
    var blocked: Boolean = false,
    var isChecked: Boolean = false,
    var guest: Guest? = null,
    var isFirstSeat: Boolean = false
)
