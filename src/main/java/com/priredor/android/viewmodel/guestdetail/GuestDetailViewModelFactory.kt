/*
 * Creates a GuestDetailViewModel from the application, event id and guest sync id it holds, for
 * use with ViewModelProvider.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestDetailViewModelFactory(
    private val application: Application,
    private val eventId: Int,
    private val guestSyncId:String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted here.
        return GuestDetailViewModel(application, eventId, guestSyncId) as T
    }
}
