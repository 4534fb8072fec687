/*
 * The nullable starting country code is passed to EditGuestCountryCodeViewModel when
 * ViewModelProvider asks this class to build it.
 */
package com.priredor.android.viewmodel.editcountrycode

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditGuestCountryCodeViewModelFactory(private val application: Application, private val countryCode: String?) : ViewModelProvider.Factory {

    /**
     * T is erased at run time, so the cast to T cannot be checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditGuestCountryCodeViewModel(application, countryCode) as T
    }
}
