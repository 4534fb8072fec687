/*
 * Receives the tapped floorplan's id and its session id, which may be null.
 */
package com.priredor.android.adapter.choosefloorplan

interface ChooseFloorplanAdapterListener {
    fun didSelectFloorplan(floorplanServerId: Int, floorPlanSessionServerId:Int?)
}
