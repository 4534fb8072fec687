/*
 * Lets a ViewModelProvider build SeatingLogDetailViewModel with the Application and chosen log
 * entry, which the default factory cannot pass.
 */
package com.priredor.android.viewmodel.seating.log

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatingLogDetailViewModelFactory constructor(
    private val application: Application,
    private val seatingLogItem: SeatingLogItemView) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SeatingLogDetailViewModel::class.java)) {
            SeatingLogDetailViewModel(application,seatingLogItem) as T
        } else {
            // Requesting any other ViewModel class fails here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
