/*
 * Builds an AppUpdateInProgressViewModel from the stored application and forceSyncVersion,
 * whatever model class is asked for.
 */
package com.priredor.android.viewmodel.appupdate

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AppUpdateInProgressViewModelFactory(private val application: Application,
                                          private val forceSyncVersion: String?
) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for any other class is not caught here.
        @Suppress("UNCHECKED_CAST")
        return AppUpdateInProgressViewModel(application, forceSyncVersion) as T
    }
}
