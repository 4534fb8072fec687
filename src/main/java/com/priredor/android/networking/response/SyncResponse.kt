/*
 * Bundles what a sync reply carries: a version anchor, guest lists with their server and client
 * data, sessions and guest relationships.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Server and client guest-list data share one type, and only the relationships are nullable.
 */
data class SyncResponse(
    @SerializedName("anchor")
    val anchor: VersionResponse,
    @SerializedName("guestLists")
    val guestLists: List<GuestListResponse>,
    @SerializedName("guestListsData")
    val guestListsServerData: List<GuestListsServerResponse>,
    @SerializedName("clientGuestListsData")
    val guestListsClientData: List<GuestListsServerResponse>,
    @SerializedName("sessions")
    val sessions: List<SessionResponse>,
    @SerializedName("guestsRelationships")
    val guestRelationships: RelationshipsResponse?
)
