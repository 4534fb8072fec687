/*
 * Pairs one seating map item with a list of seats; the list may be empty but not null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMapItem
import com.priredor.android.model.SeatingMapItemSeat

data class SeatingMapItemWithSeats(
    val seatingMapItem: SeatingMapItem,
    val seats: List<SeatingMapItemSeat>
)
