/*
 * Gson model linking two invitations by their sync id strings, with the account relationship type
 * given both as an id and as a display name.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class GuestRelationshipResponse(
    @SerializedName("id")
    val guestRelationshipId: Int,
    @SerializedName("accountRelationshipTypeId")
    val accountRelationshipTypeId: Int,
    @SerializedName("accountRelationshipTypeName")
    val accountRelationshipTypeName: String,
    @SerializedName("invitation1SyncId")
    val invitation1SyncId: String,
    @SerializedName("invitation2SyncId")
    val invitation2SyncId: String,
)
