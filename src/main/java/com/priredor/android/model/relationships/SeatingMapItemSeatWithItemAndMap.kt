/*
 * Pairs a seat with a nested item-and-map value, so the map is reached through seatingMapItem.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMapItemSeat

data class SeatingMapItemSeatWithItemAndMap(
    val seatingMapItemSeat: SeatingMapItemSeat,

    val seatingMapItem: SeatingMapItemWithSeatingMap
)
