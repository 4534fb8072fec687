/*
 * Turns a guest's custom field value into display text and colour according to the field's data
 * type. Text fields return the stored value, option-based fields join their selected option
 * values, and only colour fields yield a colour.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.relationships.GuestCustomFieldValueAndSelectedOptions
import com.priredor.android.utils.removeLastCharacter

internal fun GuestCustomFieldValueAndSelectedOptions.getValue(customFieldsSeparatorFormat: String): String? {
    return when (eventCustomField.dataType) {
        EventCustomFieldDataType.STRING.value -> {
            guestCustomFieldValue.value
        }
        EventCustomFieldDataType.CHECKBOX.value,
        EventCustomFieldDataType.DROPDOWN.value,
        EventCustomFieldDataType.COLOR.value -> {
            // Each option is appended with the separator after it, so options A and B with ", "
            // build "A, B, " before removeLastCharacter is applied.
            var value = ""
            selectedOptions?.forEach {
                value += "${it.eventCustomFieldOption.optionValue}${customFieldsSeparatorFormat}"
            }
            return value.removeLastCharacter(
                customFieldsSeparatorFormat
            )
        }
        else -> {
            null
        }
    }
}

internal fun GuestCustomFieldValueAndSelectedOptions.getColor(): String? {
    return when (eventCustomField.dataType) {
        EventCustomFieldDataType.COLOR.value -> {
            // Only the first selected option's colour is used; a null or empty selection gives
            // null.
            var value: String? = null
            selectedOptions?.let {
                if (it.isNotEmpty())
                    value = it.first().eventCustomFieldOption.rgbColor
            }
            value
        }
        else -> {
            null
        }
    }
}
