/*
 * SeatingLogViewModel is built for the event whose ID this factory holds, together with the
 * Application.
 */
package com.priredor.android.viewmodel.seating.log

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingLogViewModelFactory(private val application: Application, private val eventId: Int) : ViewModelProvider.Factory {

    /**
     * The cast to the erased type T is not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SeatingLogViewModel(application, eventId) as T
    }
}
