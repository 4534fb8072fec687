/*
 * Serializable holder for a version anchor, a list of guests and an integer guest list id.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.GuestResponse
import com.priredor.kmm.networking.api.VersionResponse
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

@Serializable
class GuestImportPusherResponse(
    val anchor: VersionResponse,
    val guests: List<GuestResponse>,
    val guestListId: Int,
) {
    companion object {
        /**
         * JvmStatic lets Java call kClass() directly on the class rather than through Companion.
         */
        @JvmStatic
        fun kClass(): KClass<GuestImportPusherResponse> = GuestImportPusherResponse::class
    }
}
