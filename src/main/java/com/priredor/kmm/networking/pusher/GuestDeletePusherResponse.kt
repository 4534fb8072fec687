/*
 * Serializable data class that pairs a VersionResponse anchor with a single DeletedGuestSyncId
 * under the key "guest".
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.VersionResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

@Serializable
data class GuestDeletePusherResponse(
    val anchor: VersionResponse,
    val guest: DeletedGuestSyncId,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<GuestDeletePusherResponse> = GuestDeletePusherResponse::class
    }
}
