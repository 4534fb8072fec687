/*
 * Moves the schema from version 1 to 2 by adding three columns. The two NOT NULL flags carry
 * DEFAULT 0, which SQLite requires when adding a NOT NULL column, while locationType starts as
 * NULL.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE GuestSessionCrossRef ADD COLUMN checkedGuests INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Event ADD COLUMN locationType INTEGER")
        database.execSQL("ALTER TABLE Session ADD COLUMN checkMainEventGuest INTEGER NOT NULL DEFAULT 0")
    }
}
