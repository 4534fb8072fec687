/*
 * Plain mutable values for one seating map item: position, labels, seat counts per side or axis,
 * numbering settings, rotation, blocked-seat flags and seats.
 */
package com.priredor.android.networking.data

/**
 * Every field has a default, so an empty instance can be created and filled in place.
 */
data class SeatingMapItemViewData(
        var itemId: Int? = null,
        var itemNumber: Int = 0,
        var tableType: Int = 0,
        var x: Int = 0,
        var y: Int = 0,
        var itemLabel: String? = null,
        var nameLabel: String? = null,
        var topSeats: Int = 0,
        var bottomSeats: Int = 0,
        var rightSeats: Int = 0,
        var leftSeats: Int = 0,
        var horizontalSeats: Int = 0,
        var verticalSeats: Int = 0,
        var startingSeat: Int = 0,
        var numberingScheme: Int = 0,
        var seatsDirection: Int = 0,
        var rotation: Float = 0f,
        var blockedSeats: Boolean = false,
        var blockedSeatsType: Int = 0,
        var seatsChanged: Boolean = false,
        var seats: MutableList<SeatViewData> = arrayListOf<SeatViewData>()
)
