/*
 * Upgrades the Room database from schema 8 to 9. It marks GuestSessionCrossRef rows with a
 * deletion column and creates GuestUpdateSession, whose rows hang off a GuestSessionCrossRef pair,
 * along with its indices.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8to9: Migration(8,9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every existing cross-ref row gets 0 in the new column.
        database.execSQL(
            "ALTER TABLE GuestSessionCrossRef ADD COLUMN isGuestSessionDeleted INTEGER NOT NULL DEFAULT 0"
        )

        // The composite foreign key matches columns by position: sessionServerIdFk to
        // sessionServerId and guestIdFk to guestFk. Deleting that cross-ref row cascades to these
        // rows, and SQLite needs that column pair to be unique in GuestSessionCrossRef.
        database.execSQL(
            "CREATE TABLE `GuestUpdateSession` (`guestUpdateSessionPk` INTEGER NOT NULL," +
                   "`guestIdFk` INTEGER NOT NULL, " +
                   "`sessionServerIdFk` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`guestUpdateSessionPk`), " +
                    "FOREIGN KEY (sessionServerIdFk, guestIdFk) REFERENCES GuestSessionCrossRef(sessionServerId, guestFk) ON DELETE CASCADE" +
                    ")"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX index_GuestUpdateSession_guestUpdateSessionPk ON " +
                    "GuestUpdateSession (guestUpdateSessionPk)"
        )
        database.execSQL(
            "CREATE INDEX index_GuestUpdateSession_sessionServerIdFk ON " +
                    "GuestUpdateSession (sessionServerIdFk)"
        )
        database.execSQL(
            "CREATE INDEX index_GuestUpdateSession_guestIdFk ON " +
                    "GuestUpdateSession (guestIdFk)"
        )
    }
}
