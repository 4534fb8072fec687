/*
 * Callback through which a floorplan row asks to show the guest on that floorplan.
 */
package com.priredor.android.adapter.guestfloorplans

interface GuestSeatedFloorplansAdapterListener {

    fun showGuestInFloorPlan(floorplanServerId: Int)
}
