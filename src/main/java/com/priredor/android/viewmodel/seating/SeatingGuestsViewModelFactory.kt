/*
 * Creates a SeatingGuestsViewModel from the given application, event id and floor plan id for
 * whatever class is requested, casting it unchecked.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingGuestsViewModelFactory(
    private val application: Application,
    private val eventId: Int,
    private val floorPlanServerId: Int
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SeatingGuestsViewModel(application, eventId, floorPlanServerId) as T
    }
}
