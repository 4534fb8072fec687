/*
 * Groups a floor plan's seating-map edits as created and updated item lists plus a list of
 * integers for deleted items.
 */
package com.priredor.android.networking.data

import com.google.gson.annotations.SerializedName

data class SeatingMapChangesData(
    @SerializedName("floorplanId") val floorPlanId: Int?,
    @SerializedName("createdItems") val createdItems: List<SeatingMapItemViewData>,
    @SerializedName("deletedItems") val deletedItems: List<Int>,
    @SerializedName("updatedItems") val updatedItems: List<SeatingMapItemViewData>
)
