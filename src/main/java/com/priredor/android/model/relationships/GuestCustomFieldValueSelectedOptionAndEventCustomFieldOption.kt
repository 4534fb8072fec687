/*
 * Pairs a guest's selected custom field option row with the event option it points to, and builds
 * a network request from them.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.EventCustomFieldOption
import com.priredor.android.model.GuestCustomFieldOptionsSelected
import com.priredor.kmm.networking.data.CustomFieldOptionRequestData

data class GuestCustomFieldValueSelectedOptionAndEventCustomFieldOption(
    @Embedded
    val guestCustomFieldValueOptionSelected: GuestCustomFieldOptionsSelected,

    @Relation(
        parentColumn = "eventCustomFieldOptionSyncID",
        entityColumn = "syncID",
    )
    val eventCustomFieldOption: EventCustomFieldOption
) {
    /**
     * Every field of the request comes from the linked event option, not from the selection row,
     * and the literal true is always passed as the third argument.
     */
    fun toAPIRequestData(): CustomFieldOptionRequestData {
        return CustomFieldOptionRequestData(
            eventCustomFieldOption.optionServerId,
            eventCustomFieldOption.order, true,
            eventCustomFieldOption.optionValue, eventCustomFieldOption.rgbColor
        )
    }
}
