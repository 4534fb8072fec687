/*
 * Groups a seating map with a list of items-with-seats and an eventAndPermission that may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMap

data class SeatingMapAndEventPermission(
    val seatingMap: SeatingMap,

    val eventAndPermission: EventAndPermission?,

    val items: List<SeatingMapItemWithSeats>
)
