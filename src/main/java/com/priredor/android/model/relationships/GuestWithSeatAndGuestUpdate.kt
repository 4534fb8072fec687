/*
 * Bundles a guest with an optional guest update and an optional seat; either may be absent.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.Seat

data class GuestWithSeatAndGuestUpdate(
    val guest: Guest,
    val guestUpdate: GuestUpdate?,
    val seat: Seat?
)
