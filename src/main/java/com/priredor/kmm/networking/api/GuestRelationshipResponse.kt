/*
 * Models a typed relationship that links two invitations by their sync ids.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "id" fills guestRelationshipId, and since no field has a default, every key must be
 * present.
 */
@Serializable
data class GuestRelationshipResponse(
    @SerialName("id")
    val guestRelationshipId: Int,
    val accountRelationshipTypeId: Int,
    val accountRelationshipTypeName: String,
    val invitation1SyncId: String,
    val invitation2SyncId: String
)
