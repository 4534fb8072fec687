package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * guestListServerId is stored in column guest_server_id, separate from the locally generated id.
 */
@Entity(tableName = "guest_list")
data class GuestList(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "guest_server_id") var guestListServerId: Int,
    @ColumnInfo(name = "name") var name: String,
    /// Foreign key to `event` table.
    @ColumnInfo(name = "event_fk") val eventFk: Int
) {
    companion object {
        const val COLUMN_GUESTLIST_SERVER_ID = "guestListServerId"
    }
}
