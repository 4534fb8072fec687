/*
 * Moves the schema from version 6 to 7 by creating GuestAttachment. Each of its rows belongs to
 * one Guest and is deleted with it through ON DELETE CASCADE when foreign keys are enforced.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to7 : Migration(6,7){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `GuestAttachment` (`guestAttachmentPk` INTEGER NOT NULL,`downloadURL` TEXT, `fileName` TEXT, `fileType` TEXT, `guestFk` INTEGER NOT NULL, PRIMARY KEY(`guestAttachmentPk`), FOREIGN KEY (guestFk) REFERENCES Guest(guestPk) ON DELETE CASCADE)")
        // Indexing guestFk keeps lookups by guest, and the child search that a Guest delete's
        // cascade performs, from scanning the whole table.
        database.execSQL("CREATE INDEX index_GuestAttachment_guestFk ON GuestAttachment (guestFk)")
        database.execSQL("CREATE UNIQUE INDEX index_SeatingMap_guestAttachmentPk ON GuestAttachment (guestAttachmentPk)")
    }
}
