/*
 * Pairs a guest with its seats; the list is never null but can be reassigned.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest

data class GuestWithSeats(
    val guest: Guest,
    var seatingMapItemWithSeatingMap: List<SeatingMapItemSeatWithItemAndSeatingMap>
)
