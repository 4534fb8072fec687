/*
 * Builds an EditGuestViewModel for a ViewModelProvider, passing in the application and the
 * session, guest list and event ids plus an optional guest sync id.
 */
package com.priredor.android.viewmodel.editguest

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class EditGuestViewModelFactory (
    private val application: Application,
    private val sessionId: Int,
    private val guestListId: Int,
    private val eventId: Int,
    private val guestSyncId: String?
): ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns an EditGuestViewModel; the ids go in event, guest
        // list, session order, which differs from this constructor's order.
        return EditGuestViewModel(application, eventId, guestListId, sessionId, guestSyncId) as T
    }
}
