/*
 * Turns the repository's live seat record for one guest sync id into a single view item: the guest
 * plus one row per seat, each with its floor plan and table labels. The LiveData is built lazily
 * on the first getItemViews call and then kept in itemViews.
 */
package com.priredor.android.viewmodel.guestfloorplans

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository

class GuestSeatedFloorplansViewModel(
    application: Application,
    val guestSyncId: String) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestRepository: GuestRepository = GuestRepository(appDatabase, apiClient)

    private var itemViews: LiveData<GuestSeatedFloorplansItemView>? = null

    /**
     * Builds the mapped LiveData on the first call only. Later calls return that same instance, so
     * every observer shares one repository query.
     */
    fun getItemViews(): LiveData<GuestSeatedFloorplansItemView>? {
        if (itemViews == null) {
            getGuestSeatedFloorplans()
        }

        return itemViews
    }

    private fun getGuestSeatedFloorplans() {
        // Transformations.map reruns this lambda on each repository emission and rebuilds the
        // whole item each time.
        itemViews = Transformations.map(guestRepository.getLiveGuestSeats(guestSyncId)) { seats ->

            val seatedFloorplansItems = seats?.seatingMapItemWithSeatingMap?.map {
                SeatedFloorplansItemView(
                    it.seatingMapItemSeat.chairServerId,
                    it.seatingMapItemWithSeatingMap.seatingMap.floorPlanName,
                    it.seatingMapItemWithSeatingMap.seatingMap.floorPlanId,
                    it.seatingMapItemWithSeatingMap.seatingMapItem.itemLabel,
                    it.seatingMapItemSeat.seatLabel
                )
            } ?: emptyList()

            // If the emission is null, guest is null and the elvis fallback gives an empty seat
            // list instead of null.
            GuestSeatedFloorplansItemView(
                guest = seats?.guest,
                seatedFloorplans = seatedFloorplansItems
            )
        }
    }
}
