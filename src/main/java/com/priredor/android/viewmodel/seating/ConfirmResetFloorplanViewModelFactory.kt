/*
 * ConfirmResetFloorplanViewModel is built for one floor plan, identified by the server ID this
 * factory holds.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfirmResetFloorplanViewModelFactory(private val application: Application, private val floorPlanServerId: Int) : ViewModelProvider.Factory {

    /**
     * T is erased at run time, so this cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConfirmResetFloorplanViewModel(application, floorPlanServerId) as T
    }
}
