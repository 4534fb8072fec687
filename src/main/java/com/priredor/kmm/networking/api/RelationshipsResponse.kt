/*
 * Deserializes inserted, updated and deleted guest relationships; any list missing from the JSON
 * defaults to null, not empty.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

@Serializable
data class RelationshipsResponse(
    val insertedRelationships: List<GuestRelationshipResponse>? = null,
    val updatedRelationships: List<GuestRelationshipResponse>? = null,
    val deletedRelationships: List<DeletedGuestRelationshipResponse>? = null
)
