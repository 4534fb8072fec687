/*
 * Describes a sync payload that Gson fills from JSON, carrying a version anchor, guest lists,
 * guest relationships and a socket id.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class SyncData(
    @SerializedName("Anchor") val anchor: VersionData,
    @SerializedName("GuestListsData") val guestLists: List<GuestListsData>,
    @SerializedName("guestsRelationships") val guestRelationships: List<GuestRelationshipData>,
    @SerializedName("SocketId") val socketId: String
)
