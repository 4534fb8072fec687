/*
 * Seat record where only seatPk is required; item, seat, label and floor plan details default to
 * null.
 */
package com.priredor.android.networking.data

data class GuestSeatData(
    val seatPk: Int,
    val itemNumber: Int? = null,
    val seatNumber: Int? = null,
    val itemLabel: String? = null,
    val seatLabel: String? = null,
    val floorPlanId: Int? = null
)
