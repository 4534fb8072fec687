/*
 * Hands the application, guest ID and session ID captured here to each GuestNotFoundViewModel that
 * a ViewModelProvider asks it to create.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GuestNotFoundViewModelFactory(private val application: Application, private val guestId: Int, private val sessionId: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GuestNotFoundViewModel(application, guestId, sessionId) as T
    }
}
