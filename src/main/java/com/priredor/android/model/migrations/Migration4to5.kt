/*
 * Moves the schema from version 4 to 5 by adding certificate storage: one CovidCertificate table
 * keyed to a Guest, and three detail tables for vaccination, test and recovery data that each
 * point at a certificate. When foreign keys are enforced, deletes cascade from Guest to
 * certificate to details. It also adds two Event flags and one GuestUpdate flag, all NOT NULL
 * integers defaulting to 0 so existing rows hold 0.
 */
package com.priredor.android.model.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4to5 : Migration(4,5){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Event ADD COLUMN covidCertificateEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE Event ADD COLUMN saveCovidCertificateEnabled INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE GuestUpdate ADD COLUMN covidCertificate INTEGER NOT NULL DEFAULT 0")

        // Flags such as isApproved, isValid and isCertificateToDelete default to 0, so an insert
        // that omits them stores 0. dateOfBirth is TEXT while reviewDateTime is INTEGER, so these
        // two dates are kept in different forms.
        database.execSQL("CREATE TABLE `CovidCertificate` (`covidCertificatePK` INTEGER NOT NULL,`reviewedByUserName` TEXT, `dateOfBirth` TEXT, `isCertificateToDelete` INTEGER NOT NULL DEFAULT 0, `version` TEXT, `isApproved` INTEGER NOT NULL DEFAULT 0, `surname` TEXT, `forename` TEXT, `reviewedByUserID` INTEGER, `reviewDateTime` INTEGER, `certificateIssuer` TEXT, `isValid` INTEGER NOT NULL DEFAULT 0, `uniqueCertificateIdentifier` TEXT, `guestFk` INTEGER NOT NULL, PRIMARY KEY(`covidCertificatePK`), FOREIGN KEY (guestFk) REFERENCES Guest(guestPk) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_CovidCertificate_guestFk ON CovidCertificate (guestFk)")
        database.execSQL("CREATE UNIQUE INDEX index_CovidCertificate_covidCertificatePK ON CovidCertificate (covidCertificatePK)")

        // A certificate may have any number of vaccination rows, because covidCertificateFK has
        // only a non-unique index. numberOfDoses and totalNumberOfDoses are nullable.
        database.execSQL("CREATE TABLE `CovidVaccinationCertificate` (`covidVaccinationCertificatePK` INTEGER NOT NULL,`countryOfVaccineAdministered` TEXT, `targetAgent` TEXT, `vaccineType` TEXT, `vaccineProduct` TEXT, `vaccineManufacturer` TEXT, `dateOfVaccination` TEXT, `numberOfDoses` INTEGER, `totalNumberOfDoses` INTEGER, `covidCertificateFK` INTEGER NOT NULL, PRIMARY KEY(`covidVaccinationCertificatePK`), FOREIGN KEY (covidCertificateFK) REFERENCES CovidCertificate(covidCertificatePK) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_CovidVaccinationCertificate_covidCertificateFK ON CovidVaccinationCertificate (covidCertificateFK)")
        database.execSQL("CREATE UNIQUE INDEX index_CovidVaccinationCertificate_covidVaccinationCertificatePK ON CovidVaccinationCertificate (covidVaccinationCertificatePK)")

        // Sample collection time is stored as INTEGER, unlike the TEXT dates of the vaccination
        // table and dateOfFirstPositiveTest.
        database.execSQL("CREATE TABLE `CovidTestCertificate` (`covidTestCertificatePK` INTEGER NOT NULL,`isDetected` INTEGER NOT NULL DEFAULT 0, `typeOfTest` TEXT, `targetAgent` TEXT, `countryOfTestCarriedOut` TEXT, `testDeviceIdentifier` TEXT, `dateAndTimeOfSampleCollection` INTEGER, `testName` TEXT, `testingCenter` TEXT, `covidCertificateFK` INTEGER NOT NULL, PRIMARY KEY(`covidTestCertificatePK`), FOREIGN KEY (covidCertificateFK) REFERENCES CovidCertificate(covidCertificatePK) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_CovidTestCertificate_covidCertificateFK ON CovidTestCertificate (covidCertificateFK)")
        database.execSQL("CREATE UNIQUE INDEX index_CovidTestCertificate_covidTestCertificatePK ON CovidTestCertificate (covidTestCertificatePK)")

        // certificateValidFrom and certificateValidUntil are nullable INTEGERs, so a recovery row
        // may leave either end of its validity open.
        database.execSQL("CREATE TABLE `CovidRecoveryCertificate` (`covidRecoveryCertificatePK` INTEGER NOT NULL,`dateOfFirstPositiveTest` TEXT, `certificateValidFrom` INTEGER, `targetAgent` TEXT, `certificateValidUntil` INTEGER, `countryOfTestCarriedOut` TEXT, `covidCertificateFK` INTEGER NOT NULL, PRIMARY KEY(`covidRecoveryCertificatePK`), FOREIGN KEY (covidCertificateFK) REFERENCES CovidCertificate(covidCertificatePK) ON DELETE CASCADE)")
        database.execSQL("CREATE INDEX index_CovidRecoveryCertificate_covidCertificateFK ON CovidRecoveryCertificate (covidCertificateFK)")
        database.execSQL("CREATE UNIQUE INDEX index_CovidRecoveryCertificate_covidRecoveryCertificatePK ON CovidRecoveryCertificate (covidRecoveryCertificatePK)")
    }
}
