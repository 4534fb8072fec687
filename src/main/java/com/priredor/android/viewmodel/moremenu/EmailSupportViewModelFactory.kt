/*
 * EmailSupportViewModel gets the Application and the user's email, which may be null, whenever
 * ViewModelProvider asks this factory to build it.
 */
package com.priredor.android.viewmodel.moremenu

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmailSupportViewModelFactory(private val application: Application, private val userEmail: String?) : ViewModelProvider.Factory {

    /**
     * Always builds EmailSupportViewModel, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // userEmail goes in as received, so a null value reaches the ViewModel unchanged.
        return EmailSupportViewModel(application, userEmail) as T
    }
}
