/*
 * GuestListsViewModel is built for one event: the factory passes the Application and the event ID
 * it was given.
 */
package com.priredor.android.viewmodel.guestlists

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestListsViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * This cast to T is unchecked because generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuestListsViewModel(application, eventId) as T
    }
}
