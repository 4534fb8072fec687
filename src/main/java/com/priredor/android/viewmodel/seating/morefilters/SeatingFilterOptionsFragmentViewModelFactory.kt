/*
 * Supplies the Android lifecycle with a SeatingMoreFilterOptionsViewModel that is built from the
 * filter kind, current guest filters, event id and floor plan id given to this factory. The view
 * model cannot be created by the default factory because it needs these values.
 */
package com.priredor.android.viewmodel.seating.morefilters

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType

class SeatingFilterOptionsFragmentViewModelFactory(
    private val application: Application,
    private val seatingFilterType: SeatingGuestsFilterType,
    private val guestFilters: GuestFilters,
    private val eventId: Int,
    private val floorPlanServerId: Int,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so the result is always this view model cast to T. The
        // arguments are reordered to fit its constructor, where eventId becomes eventServerId and
        // application comes last.
        return SeatingMoreFilterOptionsViewModel(
            seatingFilterType,
            guestFilters,
            eventId,
            floorPlanServerId,
            application
        ) as T
    }
}
