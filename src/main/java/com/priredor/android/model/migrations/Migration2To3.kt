package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Consent form flags; existing events and guests start with them at 0.
        database.execSQL("ALTER TABLE Event ADD COLUMN consentFormEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Guest ADD COLUMN isConsentFormPdfGenerated INTEGER NOT NULL DEFAULT 0")
    }
}
