/*
 * Combines one seat, one seating map item and a guest with custom fields; all three are required
 * and held in read-only properties.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.SeatingMapItem
import com.priredor.android.model.SeatingMapItemSeat

data class SeatingMapItemSeatWithItemAndGuest(
    val seatingMapItemSeat: SeatingMapItemSeat,
    val seatingMapItem: SeatingMapItem,
    val guestAndCustomFields: GuestAndCustomFields
)
