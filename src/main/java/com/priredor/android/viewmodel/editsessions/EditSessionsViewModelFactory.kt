/*
 * Supplies ViewModelProvider with an EditSessionsViewModel built from the application, the event
 * id and the map of selected options.
 */
package com.priredor.android.viewmodel.editsessions

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.HashMap

class EditSessionsViewModelFactory(private val application: Application,
                                   private val eventId: Int,
                                   private val selectedOptions: HashMap<Int, String>) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so every call returns an EditSessionsViewModel whatever type is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return EditSessionsViewModel(
            application,
            eventId,
            selectedOptions
        ) as T
    }
}
