/*
 * Room join table that marks an option as selected for a guest custom field value; the composite
 * primary key stores each pair once.
 */
package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "guest_custom_field_options_selected", primaryKeys = ["guestCustomFieldValueFk", "optionFk"])
data class GuestCustomFieldOptionsSelected(
    @ColumnInfo(name = "guestCustomFieldValueFk") val guestCustomFieldValueFk: Int,
    @ColumnInfo(name = "optionFk") val optionFk: Int,
)
