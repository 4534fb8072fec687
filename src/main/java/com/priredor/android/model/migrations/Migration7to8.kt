/*
 * Upgrades the local Room database from schema 7 to 8. It adds salutation and externalID columns
 * to Guest and matching INTEGER columns to GuestUpdate. It then creates the
 * AccountRelationshipType and GuestRelationship tables with their indices. The statements run in
 * order, so the unique index on Guest.syncID exists before GuestRelationship declares foreign keys
 * on that column.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7to8: Migration(7,8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The Guest columns are nullable TEXT with no default, so rows already in the table read
        // NULL for both.
        database.execSQL(
            "ALTER TABLE Guest " +
                    "ADD COLUMN salutation TEXT"
        )
        database.execSQL(
            "ALTER TABLE Guest " +
                    "ADD COLUMN externalID TEXT"
        )

        // SQLite only accepts ADD COLUMN with NOT NULL when a default is given, so each existing
        // GuestUpdate row gets 0 here and in the next two columns.
        database.execSQL(
            "ALTER TABLE GuestUpdate " +
                    "ADD COLUMN salutation INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE GuestUpdate " +
                    "ADD COLUMN externalID INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE GuestUpdate " +
                    "ADD COLUMN relationships INTEGER NOT NULL DEFAULT 0"
        )

        //Create table GuestRelationship
        database.execSQL(
            "CREATE UNIQUE INDEX index_Guest_syncID ON Guest (syncID)"
        )
        // Creating this unique index fails if existing Guest rows share a syncID.
        // GuestRelationship's foreign keys to Guest(syncID) rely on it, because SQLite needs a
        // parent key to be a primary key or to carry a unique index.
        database.execSQL(
            "CREATE TABLE `AccountRelationshipType` (`accountRelationshipTypePk` INTEGER NOT NULL," +
                    "`accountRelationshipTypeServerId` INTEGER, " +
                    "`name` TEXT, " +
                    "PRIMARY KEY(`accountRelationshipTypePk`))"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX index_AccountRelationshipType_accountRelationshipTypePk ON " +
                    "AccountRelationshipType (accountRelationshipTypePk)"
        )
        // A unique index in SQLite still allows many rows with a NULL server id, so rows without a
        // server id do not collide.
        database.execSQL(
            "CREATE UNIQUE INDEX index_AccountRelationshipType_accountRelationshipTypeServerId " +
                    "ON AccountRelationshipType (accountRelationshipTypeServerId)"
        )

        // Deleting an AccountRelationshipType row, or either Guest in a pair, removes the
        // relationship row when foreign keys are enforced. Both guest columns are NOT NULL, so
        // every relationship names two guests.
        database.execSQL(
            "CREATE TABLE `GuestRelationship` (`guestRelationshipPK` INTEGER NOT NULL," +
                    "`guestRelationshipServerId` INTEGER, " +
                    "`accountRelationshipTypeFk` INTEGER NOT NULL, " +
                    "`guestSyncIDFk1` TEXT NOT NULL, " +
                    "`guestSyncIDFk2` TEXT NOT NULL, " +
                    "`isRelationshipDeleted` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`guestRelationshipPK`)," +
                    "FOREIGN KEY (accountRelationshipTypeFk) REFERENCES " +
                    "AccountRelationshipType(accountRelationshipTypePk) ON DELETE CASCADE, " +
                    "FOREIGN KEY (guestSyncIDFk1) REFERENCES " +
                    "Guest(syncID) ON DELETE CASCADE, " +
                    "FOREIGN KEY (guestSyncIDFk2) REFERENCES " +
                    "Guest(syncID) ON DELETE CASCADE" +
                    ")"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX index_GuestRelationship_guestRelationshipPK ON " +
                    "GuestRelationship (guestRelationshipPK)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX index_GuestRelationship_guestRelationshipServerId ON " +
                    "GuestRelationship (guestRelationshipServerId)"
        )
        // The foreign key columns get plain indices, so several relationships may share a type or
        // a guest.
        database.execSQL(
            "CREATE INDEX index_GuestRelationship_accountRelationshipTypeFk ON " +
                    "GuestRelationship (accountRelationshipTypeFk)"
        )
        database.execSQL(
            "CREATE INDEX index_GuestRelationship_guestSyncIDFk1 ON " +
                    "GuestRelationship (guestSyncIDFk1)"
        )
        database.execSQL(
            "CREATE INDEX index_GuestRelationship_guestSyncIDFk2 ON " +
                    "GuestRelationship (guestSyncIDFk2)"
        )
    }
}
