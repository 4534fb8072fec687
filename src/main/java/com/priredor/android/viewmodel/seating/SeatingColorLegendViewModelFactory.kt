/*
 * SeatingColorLegendViewModel is built through this class, which passes only the Application.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingColorLegendViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * The warning is suppressed because the cast to the erased T cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingColorLegendViewModel(application) as T
    }
}
