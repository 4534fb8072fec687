/*
 * Pairs a version anchor with an event payload, which may be null, as read from JSON.
 */
package com.priredor.android.networking.pusher

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.EventResponse
import com.priredor.android.networking.response.VersionResponse

data class EventPusherResponse(
    @SerializedName("anchor") val anchor: VersionResponse,
    @SerializedName("event") val event: EventResponse?,
)
