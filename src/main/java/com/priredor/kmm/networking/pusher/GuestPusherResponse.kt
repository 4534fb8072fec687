/*
 * Serializable payload that pairs a required VersionResponse under the key anchor with a
 * GuestResponse that may be null.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.GuestResponse
import com.priredor.kmm.networking.api.VersionResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

@Serializable
data class GuestPusherResponse(
    val anchor: VersionResponse,
    val guest: GuestResponse?
) {
    companion object {
        /**
         * JvmStatic exposes this to Java as a static call that returns the KClass.
         */
        @JvmStatic
        fun kClass(): KClass<GuestPusherResponse> = GuestPusherResponse::class
    }
}
