/*
 * Lets ViewModelProvider build a SyncProgressViewModel with its extra SyncOperationData argument.
 */
package com.priredor.android.viewmodel.syncprogress

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SyncProgressViewModelFactory(private val application: Application,
                                   private val syncOperationData: SyncOperationData
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast holds only when SyncProgressViewModel is requested.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SyncProgressViewModel(application, syncOperationData) as T
    }
}
