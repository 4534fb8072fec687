/*
 * Receives the floor plan id and optional session id the chooser picked.
 */
package com.priredor.android.view.choosefloorplan

interface ChooseFloorplanFragmentListener {
    fun selectedFloorplanId(floorplanServerId: Int, floorPlanSessionServerId: Int?)
}
