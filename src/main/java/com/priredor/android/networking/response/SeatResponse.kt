/*
 * Describes one seat decoded by Gson: its item, seat and floor plan numbers and ids, plus the
 * display labels for the seat.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Of all the fields, only seatLabel is nullable.
 */
data class SeatResponse(
    @SerializedName("itemNumber")
    val itemNumber: Int,
    @SerializedName("seatNumber")
    val seatNumber: Int,
    @SerializedName("floorPlanNumber")
    val floorPlanNumber: Int,
    @SerializedName("itemLabel")
    val itemLabel: String,
    @SerializedName("seatLabel")
    val seatLabel: String?,
    @SerializedName("seatLabelInclPlusOnes")
    val seatLabelInclPlusOnes: String,
    @SerializedName("floorPlanId")
    val floorPlanId: Int,
    @SerializedName("seatId")
    val seatId: Int
)
