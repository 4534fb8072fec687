/*
 * SeatingMapViewModel is built with the Application and the event ID held by this factory.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingMapViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to T, which is erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingMapViewModel(application, eventId) as T
    }
}
