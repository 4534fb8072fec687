/*
 * Builds a PasscodeLockViewModel with the given application and starting state for a ViewModel
 * provider, cast to the requested type.
 */
package com.priredor.android.viewmodel.passcode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PasscodeLockViewModelFactory(private val application: Application, private val state: PasscodeLockStateType) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PasscodeLockViewModel(application, state) as T
    }
}
