/*
 * Carries one deleted guest's sync id; the serialized form keys it as "guid", not syncId.
 */
package com.priredor.kmm.networking.pusher

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeletedGuestSyncId(
    @SerialName("guid")
    val syncId: String,
) {
    companion object {
        @JvmStatic
        fun kClass(): KClass<DeletedGuestSyncId> = DeletedGuestSyncId::class
    }
}
