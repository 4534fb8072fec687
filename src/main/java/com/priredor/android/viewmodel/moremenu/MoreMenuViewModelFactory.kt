/*
 * This class supplies MoreMenuViewModel's two constructor arguments, the Application and the event
 * ID, when ViewModelProvider builds it.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MoreMenuViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * Always builds MoreMenuViewModel, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each ViewModel built here gets the eventId that this factory was created with.
        return MoreMenuViewModel(application, eventId) as T
    }
}
