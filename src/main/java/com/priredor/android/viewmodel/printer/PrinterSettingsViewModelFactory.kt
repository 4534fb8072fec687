/*
 * PrinterSettingsViewModel is built with the Application and the event ID, both held by this
 * factory.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PrinterSettingsViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The warning is suppressed because T is erased and this cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrinterSettingsViewModel(application, eventId) as T
    }
}
