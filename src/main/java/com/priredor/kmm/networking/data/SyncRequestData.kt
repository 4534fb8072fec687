/*
 * Defines the serializable sync request body: a version anchor, guest lists, guest relationships
 * and a nullable socket id.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestRelationshipDataSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Relationship items use GuestRelationshipDataSerializer, and the serial keys differ in case from
 * the property names.
 */
@Serializable
data class SyncRequestData (
    @SerialName("Anchor")
    val anchor: SyncVersionRequestData,
    @SerialName("GuestListsData")
    val guestLists: List<GuestListsRequestData>,
    @SerialName("guestsRelationships")
    val guestRelationships: List<@Serializable(with = GuestRelationshipDataSerializer::class) GuestRelationshipRequestData>,
    @SerialName("SocketId")
    val socketId: String?
)
