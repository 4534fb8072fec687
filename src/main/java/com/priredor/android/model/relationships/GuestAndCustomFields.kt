/*
 * Loads a guest with the guest list it references and with its custom field values, each value
 * carrying its selected options.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestList

/**
 * The guest list relation runs the opposite way from the values: the guest's guestListId points at
 * the list's id.
 */
data class GuestAndCustomFields(
    @Embedded val guest: Guest,
    @Relation(
        parentColumn = "guestListId",
        entityColumn = "id"
    )
    val guestList: GuestList,
    @Relation(
        parentColumn = "id",
        entityColumn = "guestId"
    )
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?
)
