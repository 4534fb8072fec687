/*
 * QRCodeViewModel is built with the Application and a flag saying whether kiosk mode is on.
 */
package com.priredor.android.viewmodel.qrcode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QRCodeViewModelFactory(private val application: Application, private val isKioskModeEnabled: Boolean) : ViewModelProvider.Factory {

    /**
     * The suppression covers the unchecked cast to the erased T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QRCodeViewModel(application, isKioskModeEnabled) as T
    }
}
