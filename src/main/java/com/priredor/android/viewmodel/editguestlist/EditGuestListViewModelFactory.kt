/*
 * Lets a ViewModelProvider build an EditGuestListViewModel from the stored event and selected
 * guest list ids.
 */
package com.priredor.android.viewmodel.editguestlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditGuestListViewModelFactory(private val application: Application, private val eventId: Int, private val selectedGuestListId: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so requesting another class fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return EditGuestListViewModel(application, eventId, selectedGuestListId) as T
    }

}
