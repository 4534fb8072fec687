/*
 * Lets a ViewModelProvider build GuestRelationshipsViewModel with the guest sync ID, event ID and
 * session ID that its constructor requires.
 */
package com.priredor.android.viewmodel.guestrelationships

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestRelationshipsViewModelFactory(
    private val application: Application,
    private val guestSyncId: String,
    private val eventId: Int,
    private val sessionId: Int): ViewModelProvider.Factory{

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
       // modelClass is ignored, so the unchecked cast holds only when GuestRelationshipsViewModel
       // is requested.
       return GuestRelationshipsViewModel(application, guestSyncId, eventId, sessionId) as T
    }
}
