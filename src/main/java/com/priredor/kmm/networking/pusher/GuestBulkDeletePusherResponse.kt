/*
 * Serializable data class that pairs a VersionResponse anchor with a list of guest sync id
 * strings, which use the JSON key "guests" instead of the property name.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.VersionResponse
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestBulkDeletePusherResponse(
    val anchor: VersionResponse,
    @SerialName("guests") val guestSyncIds: List<String>,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<GuestBulkDeletePusherResponse> = GuestBulkDeletePusherResponse::class
    }
}
