/*
 * This class builds GuestsViewModel for the event whose ID it holds, together with the
 * Application.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestsViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The cast to the erased T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuestsViewModel(application, eventId) as T
    }
}
