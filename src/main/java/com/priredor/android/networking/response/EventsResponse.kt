/*
 * Wraps the list of events that arrives under the JSON key events.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("events") val events: List<EventResponse>
)
