/*
 * GuestsFaceSheetViewModel is built with the Application and an event ID, arguments that the
 * default ViewModel factory has no way to pass.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestsFaceSheetViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to the erased type T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuestsFaceSheetViewModel(application, eventId) as T
    }
}
