/*
 * Supplies the seating relationships view model with its guest id, event id and application, which
 * the default provider cannot pass to a constructor.
 */
package com.priredor.android.viewmodel.seating.relationships

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingGuestRelationshipsViewModelFactory(private val guestSyncId: String, private val eventId : Int, private val application: Application) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds a SeatingGuestRelationshipsViewModel; the cast to T is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingGuestRelationshipsViewModel(guestSyncId, eventId, application) as T
    }
}
