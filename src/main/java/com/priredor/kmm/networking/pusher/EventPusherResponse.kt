/*
 * Models a serialized payload pairing a version anchor with an event that may be null; kClass
 * returns the class reference.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.EventResponse
import com.priredor.kmm.networking.api.VersionResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPusherResponse(
    @SerialName("anchor")
    val anchor: VersionResponse,
    @SerialName("event")
    val event: EventResponse?,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<EventPusherResponse> = EventPusherResponse::class
    }
}
