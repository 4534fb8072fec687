/*
 * PairNewPrinterViewModel is built with a listener held by this factory, so the ViewModel can
 * report back to whoever created the factory.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PairNewPrinterViewModelFactory(private val application: Application, private val listener: PairNewPrinterViewModel.PairNewPrinterViewModelListener) : ViewModelProvider.Factory {

    /**
     * The cast to the erased type T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PairNewPrinterViewModel(application, listener) as T
    }
}
