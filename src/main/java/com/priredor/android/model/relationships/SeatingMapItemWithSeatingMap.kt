/*
 * Pairs one seating map item with one seating map; both are required, non-null values.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMap
import com.priredor.android.model.SeatingMapItem

data class SeatingMapItemWithSeatingMap(
    val seatingMapItem: SeatingMapItem,

    val seatingMap: SeatingMap
)
