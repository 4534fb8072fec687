/*
 * Lets a ViewModelProvider build an EditGuestRelationshipLabelsViewModel for the given
 * relationship guest sync id and the optional edited guest sync id.
 */
package com.priredor.android.viewmodel.editguestrelationships

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditGuestRelationshipLabelsViewModelFactory(private val application: Application, private val relationshipSyncId: String, private val editedGuestSyncId: String?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so asking for another view model type fails only where the result
        // is used.
        @Suppress("UNCHECKED_CAST")
        return EditGuestRelationshipLabelsViewModel(application, relationshipSyncId, editedGuestSyncId) as T
    }

}
