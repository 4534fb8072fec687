/*
 * ViewModelProvider builds EditGuestFieldsOrderViewModel through this class, which passes the
 * Application and the event ID it was constructed with.
 */
package com.priredor.android.viewmodel.editguestfieldsorder

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditGuestFieldsOrderViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The warning is suppressed because the cast to the erased T is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditGuestFieldsOrderViewModel(application, eventId) as T
    }
}
