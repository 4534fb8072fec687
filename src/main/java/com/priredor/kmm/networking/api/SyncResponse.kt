/*
 * Defines the sync reply as a kotlinx.serialization data class, with several JSON keys mapped onto
 * differently named properties.
 */
package com.priredor.kmm.networking.api

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncResponse(
    val anchor: VersionResponse,
    val guestLists: List<GuestListResponse>,
    @SerialName("guestListsData")
    val guestListsServerData: List<GuestListsServerResponse>,
    @SerialName("clientGuestListsData")
    val guestListsClientData: List<GuestListsServerResponse>,
    val sessions: List<SessionResponse>,
    @SerialName("guestsRelationships")
    val guestRelationships: RelationshipsResponse?,
) {
    companion object {
        /**
         * Lets Java callers use this as a static method.
         */
        @JvmStatic
        fun kClass(): KClass<SyncResponse> = SyncResponse::class
    }
}
