/*
 * Moves the schema from version 14 to 15 by adding nullable city and country text columns to
 * Event. Existing events get NULL in both.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14to15 : Migration(14,15){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Event ADD COLUMN city TEXT")
        database.execSQL("ALTER TABLE Event ADD COLUMN country TEXT")
    }
}
