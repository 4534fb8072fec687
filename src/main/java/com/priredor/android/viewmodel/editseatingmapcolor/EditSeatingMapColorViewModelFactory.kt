/*
 * EditSeatingMapColorViewModel is built with the seating map's current color string, which may be
 * null and is passed on exactly as received.
 */
package com.priredor.android.viewmodel.editseatingmapcolor

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditSeatingMapColorViewModelFactory(private val application: Application, private val seatingMapColor: String?) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because T is erased, and the warning is silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditSeatingMapColorViewModel(application, seatingMapColor) as T
    }
}
