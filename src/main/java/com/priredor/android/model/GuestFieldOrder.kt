/*
 * Room entity placing one guest field within an event's field ordering, with two separate nullable
 * positions, guest_field_order and local_order, and an optional link to an event custom field
 * through custom_field_id; event_fk ties it to the event.
 */
package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guest_fields_order")
data class GuestFieldOrder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "guest_field_id") var guestFieldID: Int,
    @ColumnInfo(name = "guest_field_name") var guestFieldName: String? = null,
    @ColumnInfo(name = "guest_field_order") var guestFieldOrder: Int? = null,
    @ColumnInfo(name = "local_order") var localOrder: Int? = null,
    @ColumnInfo(name = "custom_field_id") var eventCustomFieldID: Int? = null,
    /// Foreign key to `event` table.
    @ColumnInfo(name = "event_fk") var eventFk: Int,
)
