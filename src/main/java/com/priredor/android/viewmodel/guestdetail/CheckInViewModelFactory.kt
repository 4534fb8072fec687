/*
 * Creates a CheckInViewModel with the application, guest id and event id it holds, for use with
 * ViewModelProvider.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CheckInViewModelFactory(private val application: Application,
                              private val guestId: Int,
                              private val eventId:Int): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; this always returns a CheckInViewModel.
        return CheckInViewModel(application, guestId, eventId) as T
    }

}
