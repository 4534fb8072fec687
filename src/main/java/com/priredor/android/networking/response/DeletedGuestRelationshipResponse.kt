/*
 * Gson maps a JSON body carrying two invitation sync ids into this immutable class.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class DeletedGuestRelationshipResponse(
    @SerializedName("invitation1SyncId")
    val invitation1SyncId: String,
    @SerializedName("invitation2SyncId")
    val invitation2SyncId: String
)
