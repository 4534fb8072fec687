/*
 * Bundles a guest with its guest list, an optional single seat, seating-map seat entries and
 * optional custom field values.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestList
import com.priredor.android.model.Seat

data class GuestAndGuestListAndSeatAndCustomFieldValues(
    val guest: Guest,
    val guestList: GuestList,
    val seat: Seat?,
    val seats: List<SeatingMapItemSeatWithItemAndSeatingMap>,
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?
)
