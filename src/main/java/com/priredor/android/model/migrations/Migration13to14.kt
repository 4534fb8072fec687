/*
 * Moves the schema from version 13 to 14. It adds a nullable secondaryEmail text column to Guest
 * and a same-named integer flag to GuestUpdate, which is NOT NULL with default 0 so existing rows
 * hold 0.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13to14 : Migration(13,14){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Guest ADD COLUMN secondaryEmail TEXT")
        database.execSQL("ALTER TABLE GuestUpdate ADD COLUMN secondaryEmail INTEGER NOT NULL DEFAULT 0")
    }
}
