/*
 * ViewModelProvider can build ConsentFormQRCodeViewerViewModel through this class, which passes
 * along the Application and the guest's server ID it was constructed with.
 */
package com.priredor.android.viewmodel.consentform

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConsentFormQRCodeViewerViewModelFactory(private val application: Application, private val guestServerID: Int) : ViewModelProvider.Factory {

    /**
     * Always builds ConsentFormQRCodeViewerViewModel, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ID goes in unchanged, so a factory made for one guest always builds for that guest.
        return ConsentFormQRCodeViewerViewModel(application, guestServerID) as T
    }
}
