/*
 * Pairs one seat record with one guest; neither value may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.SeatingMapItemSeat

data class SeatingMapItemSeatAndGuest(
    val seatingMapItemSeat: SeatingMapItemSeat,
    val guest: Guest
)
