/*
 * KioskModeChooseCheckInContextViewModel is built with the Application and the event's server ID,
 * both passed in through this class's constructor.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KioskModeChooseCheckInContextViewModelFactory(private val application: Application, private val eventServerId: Int) : ViewModelProvider.Factory {

    /**
     * The warning is suppressed because the cast to T cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return KioskModeChooseCheckInContextViewModel(application, eventServerId) as T
    }
}
