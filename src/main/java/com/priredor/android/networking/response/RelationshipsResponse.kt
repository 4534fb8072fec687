/*
 * Holds the relationship changes decoded by Gson, split into inserted, updated and deleted lists,
 * and any list may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class RelationshipsResponse(
    @SerializedName("insertedRelationships")
    val insertedRelationships: List<GuestRelationshipResponse>?,
    @SerializedName("updatedRelationships")
    val updatedRelationships: List<GuestRelationshipResponse>?,
    @SerializedName("deletedRelationships")
    val deletedRelationships: List<DeletedGuestRelationshipResponse>?
)
