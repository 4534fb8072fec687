/*
 * Lets a ViewModelProvider build the guest view model with the application and guestSyncId it
 * needs.
 */
package com.priredor.android.viewmodel.guestfloorplans

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates GuestSeatedFloorplansViewModel instances for a given guest.
 */
class GuestSeatedFloorplansViewModelFactory(
    private val application: Application,
    private val guestSyncId: String
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so this cast only holds when the provider asks for
        // GuestSeatedFloorplansViewModel.
        return GuestSeatedFloorplansViewModel(application, guestSyncId) as T
    }
}
