/*
 * Wraps the eventGuestLists JSON array as per-event GuestListsDemoData entries.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class EventGuestListsDemoData(
        @SerializedName("eventGuestLists") val guestLists: List<GuestListsDemoData>
)
