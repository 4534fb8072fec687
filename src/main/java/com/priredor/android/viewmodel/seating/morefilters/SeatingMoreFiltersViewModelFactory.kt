/*
 * Creates a SeatingMoreFiltersViewModel from the application, event id, floor plan id and filters
 * given to this factory.
 */
package com.priredor.android.viewmodel.seating.morefilters

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.viewmodel.seating.GuestFilters

class SeatingMoreFiltersViewModelFactory(private val application: Application,
                                         private val eventId : Int,
                                         private val floorPlanServerId: Int,
                                         private val guestFilters: GuestFilters) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not checked. The unchecked cast only succeeds when the caller
     * asks for SeatingMoreFiltersViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingMoreFiltersViewModel(guestFilters, eventId, floorPlanServerId, application) as T
    }
}
