/*
 * Holds one seat row: chair id, floor plan name and id, table label and seat label.
 */
package com.priredor.android.viewmodel.guestfloorplans

data class SeatedFloorplansItemView(
    val seatId: Int?,
    val floorplanName: String?,
    val floorplanId: Int,
    val tableLabel: String?,
    val seatLabel: String?
)
