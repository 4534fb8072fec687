/*
 * Room entity holding one guest's answer to an event custom field as nullable text; the default id
 * of 0 lets Room assign the key on insert.
 */
package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guest_custom_field_value")
data class GuestCustomFieldValue(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "value") var value: String? = null,
    @ColumnInfo(name = "guestFk") val guestFk: Int,
    @ColumnInfo(name = "eventCustomFieldFk") val eventCustomFieldFk: Int
) {
    companion object {
        /**
         * Equals the guestFk column name, so queries can use the constant.
         */
        const val COLUMN_GUEST_OR_RELATIONSHIP_FK = "guestFk"
    }
}
