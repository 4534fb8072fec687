/*
 * Batch-writes guest attachments, replacing clashing rows, and deletes the attachments linked to
 * given guests.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.GuestAttachment

@Dao
interface GuestAttachmentDao {
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttachments(attachments: List<GuestAttachment>)
    
    /**
     * Finds attachments through the GuestAttachmentAttachment link table, so it must run before
     * those link rows are removed.
     */
    @Query("Delete From GuestAttachment Where pk in (Select guestAttachmentPk From GuestAttachmentAttachment Where guestPk in (:guestPk))")
    fun deleteGuestAttachmentsOfGuests(guestPk: List<Int>)
}
