/*
 * Demo payload for one event, holding its guest lists, sessions and guest relationships as the
 * networking response types.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName
import com.priredor.android.networking.response.GuestListResponse
import com.priredor.android.networking.response.RelationshipsResponse
import com.priredor.android.networking.response.SessionResponse

/**
 * One entry per event id inside EventGuestListsDemoData's list.
 */
data class GuestListsDemoData(
        @SerializedName("eventId") val eventId: Int,
        @SerializedName("guestLists") val guestLists: List<GuestListResponse>,
        @SerializedName("sessions") val sessions: List<SessionResponse>,
        @SerializedName("guestsRelationships") val guestRelationships: RelationshipsResponse,
)
