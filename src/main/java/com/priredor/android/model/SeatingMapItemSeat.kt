/*
 * One seat of a map item, tied to it by seatingMapItemFk; guestFk defaults to null.
 */
package com.priredor.android.model

data class SeatingMapItemSeat(
    val id: Int = 0,
    var chairServerId: Int,
    var seatNumber: Int? = null,
    var seatLabel: String? = null,
    var blocked: Boolean = false,
    var seatingMapItemFk: Int,
    var guestFk: Int? = null
)
