/*
 * Pairs one Event with its GuestFieldOrder list so both travel together as one value.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Event
import com.priredor.android.model.GuestFieldOrder

data class EventWithGuestFields(
    val event: Event,
    val guestFields: List<GuestFieldOrder>
)
