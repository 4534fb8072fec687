/*
 * Turns one event's seating maps into SeatingMapView rows, flagging the row whose floorPlanId
 * equals selectedFloorplanServerId. getSeatingMaps builds the mapped LiveData on its first call
 * and returns that same instance afterwards.
 */
package com.priredor.android.viewmodel.choosefloorplan

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.priredor.android.MainApplication
import com.priredor.android.model.SeatingMap
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.SeatingMapRepository

class ChooseFloorplanViewModel(application: Application, private val eventServerId: Int, var selectedFloorplanServerId: Int) : AndroidViewModel(application) {
    /**
     * Neither set nor read inside this class.
     */
    var floorPlanSessionServerId: Int? = null
    private val seatingMapRepository: SeatingMapRepository
    private var seatingMapViews: LiveData<List<SeatingMapView>>? = null


    init {
        val database = MainApplication.getDatabase()
        val apiClient = APIClient()
        seatingMapRepository = SeatingMapRepository(database, apiClient)
    }


    /**
     * Never actually returns null, because the first call assigns seatingMapViews.
     */
    fun getSeatingMaps(): LiveData<List<SeatingMapView>>? {
        if (seatingMapViews == null) {
            mapSeatingMapToSeatingMapView()
        }
        return seatingMapViews
    }

    private fun mapSeatingMapToSeatingMapView() {
        val seatingMaps = seatingMapRepository.getLiveSeatingMaps(eventServerId)
        // Re-maps every list the repository emits, so the flags use selectedFloorplanServerId as
        // it is at that moment; for example, with a selected id of 7, maps 5 and 7 yield false and
        // true.
        seatingMapViews = Transformations.map(seatingMaps) { seatingMapsList ->
            seatingMapsList.map { seatingMap ->
                seatingMapToSeatingMapView(seatingMap)
            }
        }
    }

    private fun seatingMapToSeatingMapView(seatingMap: SeatingMap): SeatingMapView {
        // linkedSessionId becomes the row's floorPlanSessionServerId.
        return SeatingMapView(
            seatingMap.floorPlanId,
            seatingMap.linkedSessionId,
            seatingMap.floorPlanName,
            seatingMap.floorPlanImageURL,
            seatingMap.floorPlanId == selectedFloorplanServerId
        )
    }
}
