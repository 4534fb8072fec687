/*
 * Serializable wrapper that holds the list of events decoded from a response.
 */
package com.priredor.kmm.networking.api

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

@Serializable
data class EventsResponse(
    val events: List<EventResponse>
) {
    companion object {
        /**
         * Gives Java callers a static way to get this class's KClass.
         */
        @JvmStatic
        fun kClass(): KClass<EventsResponse> = EventsResponse::class
    }
}
