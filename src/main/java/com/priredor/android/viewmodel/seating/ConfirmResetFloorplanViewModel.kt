/*
 * Backs a floor plan reset confirmation by passing the floor plan server id, fixed at
 * construction, to a GuestRepository built from the app-wide database and a new APIClient.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository

class ConfirmResetFloorplanViewModel (application: Application, private val floorPlanServerId: Int): AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)

    /**
     * Delegates entirely to unseatAllGuestsIn. Threading and any network work are left to the
     * repository.
     */
    fun resetFloorplan() {
        guestRepository.unseatAllGuestsIn(floorPlanServerId)
    }
}
