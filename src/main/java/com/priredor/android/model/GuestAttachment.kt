/*
 * Room entity for table guest_attachment: each row describes one file tied to a guest through
 * guest_fk, with nullable download URL, file name and file type.
 */
package com.priredor.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guest_attachment")
data class GuestAttachment(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "download_url") var downloadURL: String? = null,
    @ColumnInfo(name = "file_name") var fileName: String? = null,
    @ColumnInfo(name = "file_type") var fileType: String? = null,
    @ColumnInfo(name = "guest_fk") var guestFk: Int,
)
