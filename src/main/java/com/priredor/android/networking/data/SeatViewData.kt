/*
 * Display state for one seat: optional guest id and label, unblocked unless set.
 */
package com.priredor.android.networking.data

data class SeatViewData(
    val guestId: Int? = null,
    val seatLabel: String? = null,
    val blocked: Boolean = false
)
