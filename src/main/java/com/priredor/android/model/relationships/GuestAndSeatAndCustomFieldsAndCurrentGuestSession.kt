/*
 * Holds a guest with its list, seat data and custom field values, plus an optional pending update,
 * relation entries and a session count.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestList
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.Seat

/**
 * The seat, the field values and the update may be null, while both relation lists are always
 * present.
 */
data class GuestAndSeatAndCustomFieldsAndCurrentGuestSession(
    val guest: Guest,
    val guestList: GuestList,
    val seat: Seat?,
    val seats: List<SeatingMapItemSeatWithItemAndSeatingMap>,
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?,
    val guestUpdate: GuestUpdate?,
    val sessionCheckedGuests: Int,
    val relationships: List<GuestRelationAndGuest>,
    val inGuestRelationship: List<GuestRelationAndGuest>
)
