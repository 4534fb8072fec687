/*
 * Joins a guest's stored custom field value with its event field definition and selected options,
 * and turns them into a networking request object.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.EventCustomField
import com.priredor.android.model.GuestCustomFieldValue
import com.priredor.kmm.networking.data.CustomFieldOptionRequestData
import com.priredor.kmm.networking.data.GuestCustomFieldRequestData

data class GuestCustomFieldValueAndSelectedOptions (
    val guestCustomFieldValue: GuestCustomFieldValue,
    val eventCustomField: EventCustomField,
    val selectedOptions: List<GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption>?
) {
    fun toAPIRequestData(): GuestCustomFieldRequestData {
        val options: MutableList<CustomFieldOptionRequestData> = mutableListOf()

        // A null or an empty selection both leave the option list empty, so the request never
        // carries null options.
        if (!selectedOptions.isNullOrEmpty()) {
            for (selectedOption in selectedOptions) {
                options.add(
                    selectedOption.toAPIRequestData()
                )
            }
        }

        // Sends the event field's server id with the stored value and the collected options.
        return GuestCustomFieldRequestData(
            eventCustomField.eventCustomFieldServerId,
            guestCustomFieldValue.value,
            options
        )
    }
}
