/*
 * Gives ViewModelProvider a ChooseGuestListViewModel built from the event id and selection ids
 * held by this factory.
 */
package com.priredor.android.viewmodel.chooseguestlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChooseGuestListsViewModelFactory(private val application: Application, private val eventId: Int, private val selectedGuestListId: Int, private val selectedSessionId: Int): ViewModelProvider.Factory {
    /**
     * Whatever modelClass is asked for, the same view model type is returned, so the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChooseGuestListViewModel(application, eventId, selectedGuestListId, selectedSessionId) as T
    }
}
