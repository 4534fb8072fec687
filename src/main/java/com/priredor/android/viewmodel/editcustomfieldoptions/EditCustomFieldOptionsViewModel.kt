/*
 * Holds the selected options for one event custom field and turns its stored options into rows for
 * display. Taps go through updateSelectedOptions, which edits the selectedOptions map in place;
 * since the map is the caller's own instance, the caller sees the changes too. Each read of
 * options queries the database and marks a row selected when its option server id is a key in that
 * map.
 */
package com.priredor.android.viewmodel.editcustomfieldoptions

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.EventCustomFieldOption

class EditCustomFieldOptionsViewModel(
    application: Application,
    val eventCustomFieldId: Int,
    val selectedOptions: HashMap<Int, String>
) : AndroidViewModel(application) {

    private var appDatabase: AppDatabase = MainApplication.getDatabase()
    private var optionViews: MutableList<EditCustomFieldOptionView>? = null

    val options: List<EditCustomFieldOptionView>?
        get() {
            mapViews()
            return optionViews
        }

    /**
     * Toggles optionId in selectedOptions. For dropdown and color, starting from {3:"Red"},
     * tapping 5 gives {5:"Blue"} and tapping 5 again gives {}. For checkbox, tapping 5 on
     * {3:"Red"} gives {3:"Red", 5:"Blue"}. Any other field type leaves the map unchanged.
     */
    fun updateSelectedOptions(customFieldType: Int, optionId: Int, optionName: String?) {
        if (
            customFieldType == EventCustomFieldDataType.DROPDOWN.value ||
            customFieldType == EventCustomFieldDataType.COLOR.value) {
            // Dropdown and Color only allows one option to be selected

            if (this.selectedOptions[optionId] != null) {
                // This is already selected, so we remove it
                this.selectedOptions.remove(optionId)
            } else {
                // This is not already currently selected. We should clear out the map
                // because we only allow for 1 option to be selected for dropdown
                this.selectedOptions.clear()
                // A null name is stored as an empty string, so the key still counts as selected in
                // the non-null checks.
                this.selectedOptions[optionId] = optionName ?: ""
            }
        } else if (customFieldType == EventCustomFieldDataType.CHECKBOX.value) {
            if (this.selectedOptions[optionId] != null) {
                this.selectedOptions.remove(optionId)
            } else {
                this.selectedOptions[optionId] = optionName ?: ""
            }
        }
    }

    private fun mapViews() {
        val optionsList = mutableListOf<EditCustomFieldOptionView>()

        // If no custom field has this id, the list stays empty.
        val customField = appDatabase.eventCustomFieldDao().getEventCustomField(this.eventCustomFieldId)

        if (customField != null) {
            val options = appDatabase.eventCustomFieldOptionDao().getEventCustomFieldOptionsForCustomField(this.eventCustomFieldId)
            for (option: EventCustomFieldOption in options) {
                // The map value is not used here; only the presence of the key decides the
                // selection.
                val isOptionSelected = selectedOptions[option.optionServerId]
                optionsList.add(
                    optionsToEditCustomFieldOptionView(customField.dataType ?: EventCustomFieldDataType.DROPDOWN.ordinal,
                        option.optionServerId, option.optionValue ?: "", option.rgbColor, isOptionSelected != null)
                )
            }
        }

        this.optionViews = optionsList
    }

    private fun optionsToEditCustomFieldOptionView(customFieldType: Int, optionId: Int, customFieldValue: String, customFieldColor: String?, isSelected: Boolean): EditCustomFieldOptionView {
        return EditCustomFieldOptionView(
            customFieldType, optionId, customFieldValue, customFieldColor, isSelected
        )
    }

    data class EditCustomFieldOptionView(var customFieldType: Int, var optionId: Int, var customFieldValue: String, var customFieldColor: String?, var isSelected: Boolean)
}
