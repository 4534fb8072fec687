/*
 * CheckInMainEventViewModel is built for one guest, identified by the guestId this factory holds,
 * when ViewModelProvider asks for it.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CheckInMainEventViewModelFactory(private val application: Application, private val guestId: Int) : ViewModelProvider.Factory {

    /**
     * The warning is suppressed because the cast to the erased T cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CheckInMainEventViewModel(application, guestId) as T
    }
}
