/*
 * KioskModeSetupViewModel is built with the Application and the event's server ID, both passed
 * unchanged by this class.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KioskModeSetupViewModelFactory(private val application: Application, private val eventServerId: Int) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to T, which is erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KioskModeSetupViewModel(application, eventServerId) as T
    }
}
