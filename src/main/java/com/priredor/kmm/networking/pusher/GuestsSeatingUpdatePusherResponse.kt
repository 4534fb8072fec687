/*
 * Serializable payload pairing an event id with a list of guest seating entries; kClass() hands
 * Java callers the KClass statically.
 */
package com.priredor.kmm.networking.pusher

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

@Serializable
data class GuestsSeatingUpdatePusherResponse(val eventId: Int, val guests: List<GuestSeatingPusherResponse>) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<GuestsSeatingUpdatePusherResponse> = GuestsSeatingUpdatePusherResponse::class
    }
}
