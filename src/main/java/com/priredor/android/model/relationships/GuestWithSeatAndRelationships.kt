/*
 * Gathers a guest with its seats, two separate relationship lists and its custom field values with
 * their selected options; each list may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest

data class GuestWithSeatAndRelationships(
    val guest: Guest,
    val seats: List<SeatingMapItemSeatWithItemAndSeatingMap>?,
    val relationships: List<GuestRelationAndGuest>?,
    val inGuestRelationship: List<GuestRelationAndGuest>?,
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?
)
