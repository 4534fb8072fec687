/*
 * Reply for one event: the event and its permissions, each may be absent.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class EventByIDResponse(
    val event: EventResponse? = null,
    val permissions: EventPermissionResponse? = null
)
