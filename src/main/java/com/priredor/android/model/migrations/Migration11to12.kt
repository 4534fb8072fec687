/*
 * Moves the schema from version 11 to 12 by adding three tables for face sheet settings: a
 * configuration table tied to events, and two child tables of selected fields and custom notes
 * that point at a configuration. Every foreign key uses ON DELETE CASCADE. When foreign keys are
 * enforced, deleting an Event row removes its configurations, and those deletions remove their
 * fields and notes. Each table also gets an index on its foreign key and a unique index on its
 * primary key.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11to12 : Migration(11,12){
    override fun migrate(database: SupportSQLiteDatabase) {

        // eventFk points at Event.eventServerId rather than another Event column, so a
        // configuration is linked through the event's server id.
        database.execSQL("CREATE TABLE `FaceSheetSettingsConfiguration` (`faceSheetSettingsConfigurationPk` INTEGER NOT NULL,`viewTypeId` INTEGER NOT NULL, `eventFk` INTEGER NOT NULL, PRIMARY KEY(`faceSheetSettingsConfigurationPk`), FOREIGN KEY (eventFk) REFERENCES Event(eventServerId) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_FaceSheetSettingsConfiguration_eventFk ON FaceSheetSettingsConfiguration (eventFk)")
        database.execSQL("CREATE UNIQUE INDEX index_FaceSheetSettingsConfiguration_faceSheetSettingsConfigurationPk ON FaceSheetSettingsConfiguration (faceSheetSettingsConfigurationPk)")

        // guestFieldId and position are required on every row, while eventCustomFieldId may be
        // NULL.
        database.execSQL("CREATE TABLE `FaceSheetSettingsSelectedField` (`faceSheetSettingsSelectedFieldPk` INTEGER NOT NULL,`position` INTEGER NOT NULL, `guestFieldId` INTEGER NOT NULL, `eventCustomFieldId` INTEGER, `faceSheetSettingsConfigurationFk` INTEGER NOT NULL, PRIMARY KEY(`faceSheetSettingsSelectedFieldPk`), FOREIGN KEY (faceSheetSettingsConfigurationFk) REFERENCES FaceSheetSettingsConfiguration(faceSheetSettingsConfigurationPk) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_FaceSheetSettingsSelectedField_faceSheetSettingsConfigurationFk ON FaceSheetSettingsSelectedField (faceSheetSettingsConfigurationFk)")
        database.execSQL("CREATE UNIQUE INDEX index_FaceSheetSettingsSelectedField_faceSheetSettingsSelectedFieldPk ON FaceSheetSettingsSelectedField (faceSheetSettingsSelectedFieldPk)")


        database.execSQL("CREATE TABLE `FaceSheetSettingsCustomNote` (`faceSheetSettingsCustomNotePk` INTEGER NOT NULL,`note` TEXT, `faceSheetSettingsConfigurationFk` INTEGER NOT NULL, PRIMARY KEY(`faceSheetSettingsCustomNotePk`), FOREIGN KEY (faceSheetSettingsConfigurationFk) REFERENCES FaceSheetSettingsConfiguration(faceSheetSettingsConfigurationPk) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_FaceSheetSettingsCustomNote_faceSheetSettingsConfigurationFk ON FaceSheetSettingsCustomNote (faceSheetSettingsConfigurationFk)")
        database.execSQL("CREATE UNIQUE INDEX index_FaceSheetSettingsCustomNote_faceSheetSettingsCustomNotePk ON FaceSheetSettingsCustomNote (faceSheetSettingsCustomNotePk)")
    }
}
