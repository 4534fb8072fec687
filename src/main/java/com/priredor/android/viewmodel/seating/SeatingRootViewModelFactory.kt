/*
 * SeatingRootViewModel is built for one event, identified by the server ID held here, together
 * with the Application.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingRootViewModelFactory(private val application: Application, private val eventServerId: Int) : ViewModelProvider.Factory {

    /**
     * This cast to the erased T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingRootViewModel(application, eventServerId) as T
    }
}
