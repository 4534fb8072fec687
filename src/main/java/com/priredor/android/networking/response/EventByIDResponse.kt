/*
 * Pairs an event with its permissions from one JSON body; either part may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class EventByIDResponse(
    @SerializedName("event")
    val event: EventResponse?,
    @SerializedName("permissions")
    val permissions: EventPermissionResponse?
)
