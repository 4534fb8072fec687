/*
 * Builds ChooseFloorplanViewModel with the event and selected floor plan ids, which the default
 * factory cannot supply, and returns it whatever modelClass is requested.
 */
package com.priredor.android.viewmodel.choosefloorplan

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChooseFloorplanViewModelFactory(private val application: Application, private val eventServerId: Int, private val selectedFloorplanServerId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChooseFloorplanViewModel(application, eventServerId, selectedFloorplanServerId) as T
    }
}
