/*
 * Holds one seating map item as plain data (its position, rotation, seat counts per side and grid,
 * numbering and blocking settings), tied to its map by seatingMapFk.
 */
package com.priredor.android.model

/**
 * Only itemId and seatingMapFk must be given; id defaults to 0, blockSeats to false, all else to
 * null.
 */
data class SeatingMapItem(
    val id: Int = 0,
    var itemId: Int,
    var name: String? = null,
    var itemNumber: Int? = null,
    var itemLabel: String? = null,
    var type: Int? = null,
    var numberingScheme: Int? = null,
    var posX: Float? = null,
    var posY: Float? = null,
    var startingSeat: Int? = null,
    var seatsDirection: Int? = null,
    var rotation: Float? = null,
    var topSeatsCount: Int? = null,
    var bottomSeatsCount: Int? = null,
    var rightSeatsCount: Int? = null,
    var leftSeatsCount: Int? = null,
    var horizontalSeatsCount: Int? = null,
    var verticalSeatsCount: Int? = null,
    var blockSeats: Boolean = false,
    var blockSeatsType: Int? = null,
    var seatingMapFk: Int
)
