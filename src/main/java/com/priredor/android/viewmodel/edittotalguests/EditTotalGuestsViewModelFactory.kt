/*
 * Supplies ViewModelProvider with an EditTotalGuestsViewModel, handing over the event id, check-in
 * date, checked-guest count and current total so the view model can be created with constructor
 * arguments.
 */
package com.priredor.android.viewmodel.edittotalguests

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Date

class EditTotalGuestsViewModelFactory(private val application: Application,
                                      private val eventId: Int,
                                      private val checkInDate: Date?,
                                      private val checkedGuests: Int,
                                      private val totalGuests: Int) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; every call returns a new EditTotalGuestsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return EditTotalGuestsViewModel(
            application,
            eventId,
            checkInDate,
            checkedGuests,
            totalGuests
        ) as T
    }
}
