/*
 * Builds CheckInSessionViewModel with the event and guest ids, which a provider's default
 * no-argument construction cannot pass.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CheckInSessionViewModelFactory(
    private val application: Application,
    private val eventId: Int,
    private val guestId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so this view model is returned whatever modelClass is requested.
        return CheckInSessionViewModel(application, eventId, guestId) as T
    }
}
