/*
 * Holds one floor plan decoded by Gson from JSON, with its image, scale, order, session link and
 * the seat items placed on it.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Only the id is non-nullable; any other key may be absent and then stays null.
 */
data class SeatingMapResponse(
    @SerializedName("id")
    val floorPlanId: Int,
    @SerializedName("floorPlanNumber")
    val floorPlanNumber: Int?,
    @SerializedName("floorPlanImageUrl")
    val floorPlanImageURL: String?,
    @SerializedName("scaleFactor")
    val scaleFactor: Float?,
    @SerializedName("name")
    val floorPlanName: String?,
    @SerializedName("order")
    val floorPlanOrder: Int?,
    @SerializedName("sessionId")
    val sessionId: Int?,
    @SerializedName("seatingMapItems")
    val seatingMapItems: List<SeatingMapItemResponse>?
)
