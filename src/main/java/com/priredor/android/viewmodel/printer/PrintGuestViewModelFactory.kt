/*
 * Creates PrintGuestViewModel instances for ViewModelProvider from an application and guest and
 * event ids.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PrintGuestViewModelFactory(
    private val application: Application,
    private val guestId: Int,
    private val eventId: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ids are passed in the view model's order, eventId first.
        @Suppress("UNCHECKED_CAST")
        return PrintGuestViewModel(application, eventId, guestId) as T
    }
}
