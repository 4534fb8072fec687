/*
 * Pairs one seating map with its items, each carrying its own seats.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMap

data class SeatingMapWithItemsAndSeats (
    val seatingMap: SeatingMap,
    val items : List<SeatingMapItemWithSeats>
)
