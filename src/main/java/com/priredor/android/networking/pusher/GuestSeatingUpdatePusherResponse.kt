/*
 * Lists guests whose seating changed for one event id, keyed by event rather than by a version
 * anchor.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.GuestResponse

data class GuestSeatingUpdatePusherResponse(
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("guests") val guests: List<GuestResponse>,
)
