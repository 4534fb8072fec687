/*
 * A display row whose isSelected flag is fixed when the view model maps it.
 */
package com.priredor.android.viewmodel.choosefloorplan

data class SeatingMapView(
    var floorPlanId: Int,
    var floorPlanSessionServerId: Int?,
    var name: String?,
    var floorPlanImageUrl: String?,
    var isSelected: Boolean
)
