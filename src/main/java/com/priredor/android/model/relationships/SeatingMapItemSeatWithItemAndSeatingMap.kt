/*
 * Pairs a seat with an item-and-map value held in a var, so it can be reassigned, which changes
 * equals and hashCode.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMapItemSeat

data class SeatingMapItemSeatWithItemAndSeatingMap(
    val seatingMapItemSeat: SeatingMapItemSeat,

    var seatingMapItemWithSeatingMap: SeatingMapItemWithSeatingMap
)
