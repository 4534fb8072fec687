/*
 * Serializable request body that groups seating map edits for one floor plan: items to create, ids
 * to delete, and items to update, with both item lists encoded through a custom serializer.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.SeatingMapItemViewDataSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The floor plan id is written under the JSON key "floorplanId" and may be null, while deleted
 * items are sent only as integer ids.
 */
@Serializable
data class SeatingMapChangesRequestData(
    @SerialName("floorplanId") val floorPlanId: Int?,
    val createdItems: List<@Serializable(with = SeatingMapItemViewDataSerializer::class) SeatingMapItemViewRequestData>,
    val deletedItems: List<Int>,
    val updatedItems: List<@Serializable(with = SeatingMapItemViewDataSerializer::class) SeatingMapItemViewRequestData>

)
