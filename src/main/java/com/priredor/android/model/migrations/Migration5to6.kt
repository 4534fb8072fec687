package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5to6 : Migration(5,6){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing certificates get NULL, since a nullable column needs no default.
        database.execSQL("ALTER TABLE CovidCertificate ADD COLUMN covidCertificateTypeId INTEGER")
    }
}
