/*
 * Upgrades the Room database from schema 9 to 10. It gives User a nullable accountPermissionName
 * and creates EventPermission, which holds one INTEGER column per permission, each tied to an
 * event by eventFk. The last two statements add EventPermission's indices.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9to10: Migration(9,10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing User rows read NULL until a value is written.
        database.execSQL(
            "ALTER TABLE User ADD COLUMN accountPermissionName TEXT"
        )

        // None of the permission columns has a default, so every insert must supply each one.
        // eventFk points at Event.eventServerId rather than the local key, and deleting that event
        // removes its permission rows.
        database.execSQL(
            "CREATE TABLE `EventPermission` (`eventPermissionPk` INTEGER NOT NULL," +
                    "`checkInMessages` INTEGER NOT NULL, " +
                    "`checkInStatus` INTEGER NOT NULL, " +
                    "`consentForm` INTEGER NOT NULL, " +
                    "`deleteAndArchiveEvent` INTEGER NOT NULL, " +
                    "`editEvent` INTEGER NOT NULL, " +
                    "`eventFields` INTEGER NOT NULL, " +
                    "`eventTeam` INTEGER NOT NULL, " +
                    "`guestFaceSheet` INTEGER NOT NULL, " +
                    "`guestList` INTEGER NOT NULL, " +
                    "`nameBadge` INTEGER NOT NULL, " +
                    "`reporting` INTEGER NOT NULL, " +
                    "`rsvp` INTEGER NOT NULL, " +
                    "`seatingMap` INTEGER NOT NULL, " +
                    "`session` INTEGER NOT NULL, " +
                    "`eventFk` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`eventPermissionPk`), " +
                    "FOREIGN KEY (eventFk) REFERENCES Event(eventServerId) ON DELETE CASCADE" +
                    ")"
        )
        // This index is not unique, so the schema itself allows more than one permission row per
        // event.
        database.execSQL(
            "CREATE INDEX index_EventPermission_eventFk ON " +
                    "EventPermission (eventFk)"
        )
        database.execSQL(
            "CREATE UNIQUE INDEX index_EventPermission_eventPermissionPk ON " +
                    "EventPermission (eventPermissionPk)"
        )
    }

}
