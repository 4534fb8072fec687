/*
 * Carries one session record decoded by Gson, with its start time in UTC, its duration, its
 * capacity and its in-person and virtual location details.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * JSON "id" fills sessionId; every field is non-nullable, and only checkMainEventGuest is a var,
 * so it alone can change after decoding.
 */
data class SessionResponse(
    @SerializedName("id")
    val sessionId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("startDateUTC")
    val startDateUTC: Date,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("capacity")
    val capacity: Int,
    @SerializedName("locationType")
    val locationType: Int,
    @SerializedName("inPersonAddress")
    val inPersonAddress: String,
    @SerializedName("inPersonAdditionalInstructions")
    val inPersonAdditionalInstructions: String,
    @SerializedName("virtualEventType")
    val virtualEventType: Int,
    @SerializedName("virtualEventLinkUrl")
    val virtualEventLinkUrl: String,
    @SerializedName("checkMainEventGuest")
    var checkMainEventGuest: Boolean
)
