/*
 * Builds a CheckInSingleSessionViewModel from the ids it holds, so a ViewModelProvider can create
 * a ViewModel that needs constructor arguments.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CheckInSingleSessionViewModelFactory(
    private val application: Application,
    private val guestId: Int,
    private val sessionId: Int,
    private val eventServerId: Int
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the result is always this ViewModel type.
        return CheckInSingleSessionViewModel(application, guestId, sessionId, eventServerId) as T
    }
}
