/*
 * Supplies EditCustomFieldOptionsViewModel with the custom field id and the selected-options map
 * it will edit.
 */
package com.priredor.android.viewmodel.editcustomfieldoptions

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditCustomFieldOptionsViewModelFactory(
    private val application: Application,
    private val eventCustomFieldId: Int,
    private val selectedOptions: HashMap<Int, String>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the same map instance goes to every model built.
        return EditCustomFieldOptionsViewModel(application, eventCustomFieldId, selectedOptions) as T
    }
}
