/*
 * Moves the schema from version 10 to 11 by adding a nullable localOrder column to
 * GuestFieldOrder.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10to11 : Migration(10,11){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE GuestFieldOrder ADD COLUMN localOrder INTEGER")
    }
}
