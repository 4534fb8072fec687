/*
 * Pairs a guest with a guest update that may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestUpdate

data class GuestWithGuestUpdate(
    val guest: Guest,
    val guestUpdate: GuestUpdate?
)
