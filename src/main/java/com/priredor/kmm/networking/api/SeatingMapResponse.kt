/*
 * Decodes a floor plan's JSON with kotlinx.serialization, mapping keys such as id, name and order
 * onto floorPlan-prefixed properties.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sessionId has a default, so by default every other key must appear in the payload, though
 * the nullable ones may hold null.
 */
@Serializable
data class SeatingMapResponse(
    @SerialName("id") val floorPlanId: Int,
    val floorPlanNumber: Int?,
    @SerialName("floorPlanImageUrl") val floorPlanImageURL: String?,
    val scaleFactor: Float?,
    @SerialName("name") val floorPlanName: String?,
    @SerialName("order") val floorPlanOrder: Int?,
    val sessionId: Int? = null,
    val seatingMapItems: List<SeatingMapItemResponse>?,
)
