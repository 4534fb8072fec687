/*
 * Records one seating change for a guest as decoded by Gson: the previous and new table and seat
 * labels, who changed them, and when.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * The guestId field is read from the JSON key invitationId, floorPlanName is the only nullable
 * field, and Serializable allows Java serialization.
 */
data class SeatingLogItemResponse(
    @SerializedName("guestName")
    val guestName: String,
    @SerializedName("isFromTableSharing")
    val isFromTableSharing: Boolean,
    @SerializedName("actionType")
    val actionType: Int,
    @SerializedName("invitationId")
    val guestId: Int,
    @SerializedName("changedByUserName")
    val changedByUserName: String,
    @SerializedName("newTableLabel")
    val newTableLabel: String,
    @SerializedName("previousTableLabel")
    val previousTableLabel: String,
    @SerializedName("newSeatLabel")
    val newSeatLabel: String,
    @SerializedName("previousSeatLabel")
    val previousSeatLabel: String,
    @SerializedName("changeDate")
    val changeDate: Date,
    @SerializedName("floorPlanName")
    val floorPlanName: String?
) : Serializable
