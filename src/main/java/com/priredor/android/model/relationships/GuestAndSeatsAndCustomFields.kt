/*
 * Pairs a guest with seating entries and custom field values, either of which may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest

data class GuestAndSeatsAndCustomFields(
    val guest: Guest,
    val seats: List<SeatingMapItemSeatWithItemAndSeatingMap>?,
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?
)
