/*
 * Serializable pair of a version anchor and a guest list that can be null.
 */
package com.priredor.kmm.networking.pusher

import com.priredor.kmm.networking.api.GuestListResponse
import com.priredor.kmm.networking.api.VersionResponse
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

/**
 * Unlike GuestImportPusherResponse, this is a data class, so equals, hashCode and copy use both
 * properties.
 */
@Serializable
data class GuestListPusherResponse(
    val anchor: VersionResponse,
    val guestList: GuestListResponse?,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<GuestListPusherResponse> = GuestListPusherResponse::class
    }
}
