/*
 * Builds EditGuestRelationshipsViewModel from the stored arguments and ignores modelClass, so the
 * unchecked cast only holds when that view model type is requested.
 */
package com.priredor.android.viewmodel.editguestrelationships

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.view.editguest.data.EditGuestRelationshipData

class EditGuestRelationshipsViewModelFactory(
    private val application: Application,
    private val selectedGuestRelationships: ArrayList<EditGuestRelationshipData>,
    private val eventId: Int,
    private val guestSyncId: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EditGuestRelationshipsViewModel(
            application,
            selectedGuestRelationships,
            eventId,
            guestSyncId
        ) as T
    }
}
