/*
 * Declares the Room database at schema version 15 over the listed entities and exposes one DAO
 * accessor per data area. Callers get a single shared instance from getDatabase, which builds it
 * on first use against the file named by DATABASE_NAME and registers the migration objects kept in
 * the companion. When an existing file has an older schema, Room chains those migrations on
 * opening until it reaches version 15. Every DAO handed out by one instance works on that same
 * underlying database.
 */
package com.priredor.android.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.priredor.android.database.AccountRelationshipTypeDao
import com.priredor.android.database.BadgeFieldDao
import com.priredor.android.database.BadgeImageDao
import com.priredor.android.database.BadgeTemplateDao
import com.priredor.android.database.CovidCertificateDao
import com.priredor.android.database.CovidRecoveryCertificateDao
import com.priredor.android.database.CovidTestCertificateDao
import com.priredor.android.database.CovidVaccinationCertificateDao
import com.priredor.android.database.EventCustomFieldDao
import com.priredor.android.database.EventCustomFieldOptionDao
import com.priredor.android.database.EventDao
import com.priredor.android.database.EventPermissionDao
import com.priredor.android.database.FaceSheetSettingsConfigurationDao
import com.priredor.android.database.FaceSheetSettingsCustomNoteDao
import com.priredor.android.database.FaceSheetSettingsSelectedFieldDao
import com.priredor.android.database.GuestAttachmentDao
import com.priredor.android.database.GuestCustomFieldValueDao
import com.priredor.android.database.GuestCustomFieldValueOptionDao
import com.priredor.android.database.GuestDao
import com.priredor.android.database.GuestFieldOrderDao
import com.priredor.android.database.GuestListDao
import com.priredor.android.database.GuestRelationshipDao
import com.priredor.android.database.GuestSessionDao
import com.priredor.android.database.GuestUpdateDao
import com.priredor.android.database.GuestUpdateSeatDao
import com.priredor.android.database.GuestUpdateSessionDao
import com.priredor.android.database.SeatDao
import com.priredor.android.database.SeatingMapDao
import com.priredor.android.database.SeatingMapItemDao
import com.priredor.android.database.SeatingMapItemSeatDao
import com.priredor.android.database.SessionDao
import com.priredor.android.database.UserDao
import com.priredor.android.model.migrations.Migration10to11
import com.priredor.android.model.migrations.Migration11to12
import com.priredor.android.model.migrations.Migration12to13
import com.priredor.android.model.migrations.Migration13to14
import com.priredor.android.model.migrations.Migration14to15
import com.priredor.android.model.migrations.Migration1To2
import com.priredor.android.model.migrations.Migration2To3
import com.priredor.android.model.migrations.Migration3To4
import com.priredor.android.model.migrations.Migration4to5
import com.priredor.android.model.migrations.Migration5to6
import com.priredor.android.model.migrations.Migration6to7
import com.priredor.android.model.migrations.Migration7to8
import com.priredor.android.model.migrations.Migration8to9
import com.priredor.android.model.migrations.Migration9to10

/**
 * Each listed class becomes a table in this database. Changing or adding an entity requires
 * raising version and registering a Migration that reaches the new number; without a path from the
 * installed version, Room throws when opening an existing file rather than upgrading it.
 */
@Database(entities = [
    User::class,
    EventCustomField::class,
    EventPermission::class,
    Guest::class,
    Session::class,
    Seat::class,
    GuestRelationship::class,
    GuestSessionCrossRef::class,
    BadgeTemplate::class,
    BadgeField::class,
    BadgeImage::class,
    SeatingMap::class,
    SeatingMapItem::class,
    SeatingMapItemSeat::class,
    Event::class,
    FaceSheetSettingsConfiguration::class,
    FaceSheetSettingsSelectedField::class,
    FaceSheetSettingsCustomNote::class,
    GuestCustomFieldValue::class,
    GuestCustomFieldOptionsSelected::class,
    EventCustomFieldOption::class,
    CovidCertificate::class,
    CovidTestCertificate::class,
    CovidVaccinationCertificate::class,
    CovidRecoveryCertificate::class,
    GuestFieldOrder::class,
    GuestList::class,
    AccountRelationshipType::class,
    GuestAttachment::class,
    GuestUpdate::class,
    GuestUpdateSeats::class,
    GuestUpdateSession::class
], version = 15)
/**
 * Room generates the concrete subclass at build time and implements every abstract accessor below,
 * each returning the DAO for its tables.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun eventCustomFieldDao(): EventCustomFieldDao
    abstract fun guestDao(): GuestDao
    abstract fun eventDao(): EventDao
    abstract fun sessionDao(): SessionDao
    abstract fun seatDao(): SeatDao
    abstract fun guestRelationshipDao(): GuestRelationshipDao
    abstract fun guestSessionDao(): GuestSessionDao
    abstract fun badgeTemplateDao() : BadgeTemplateDao
    abstract fun badgeFieldDao() : BadgeFieldDao
    abstract fun badgeImageDao(): BadgeImageDao
    abstract fun seatingMapDao(): SeatingMapDao
    abstract fun seatingMapItemDao(): SeatingMapItemDao
    abstract fun seatingMapItemSeatDao(): SeatingMapItemSeatDao
    /**
     * Returns the DAO for face sheet settings configuration rows, although the accessor name
     * leaves out Configuration.
     */
    abstract fun faceSheetSettingsDao(): FaceSheetSettingsConfigurationDao
    abstract fun faceSheetSettingsSelectedFieldDao(): FaceSheetSettingsSelectedFieldDao
    abstract fun faceSheetSettingsCustomNoteDao(): FaceSheetSettingsCustomNoteDao
    abstract fun eventCustomFieldOptionDao(): EventCustomFieldOptionDao
    abstract fun guestCustomFieldValueDao(): GuestCustomFieldValueDao
    abstract fun guestCustomFieldValueOptionsSelectedDao(): GuestCustomFieldValueOptionDao
    abstract fun covidCertificateDao(): CovidCertificateDao
    abstract fun covidTestCertificateDao(): CovidTestCertificateDao
    abstract fun covidVaccinationCertificateDao(): CovidVaccinationCertificateDao
    abstract fun covidRecoveryCertificateDao(): CovidRecoveryCertificateDao
    abstract fun guestFieldOrderDao(): GuestFieldOrderDao
    abstract fun guestListDao(): GuestListDao
    abstract fun eventPermissionDao(): EventPermissionDao
    abstract fun accountRelationshipTypeDao(): AccountRelationshipTypeDao
    abstract fun guestAttachmentDao(): GuestAttachmentDao
    abstract fun guestUpdateDao(): GuestUpdateDao
    abstract fun guestUpdateSeatDao(): GuestUpdateSeatDao
    abstract fun guestUpdateSessionDao(): GuestUpdateSessionDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        const val defaultBatchSize = 500
        /**
         * Room uses this as the database file name; changing it makes the app open a new, empty
         * file instead of the existing data.
         */
        private const val DATABASE_NAME = "priredor"

        /**
         * Migration objects are created once when the companion initializes and are reused by the
         * builder in getDatabase.
         */
        private val MIGRATION_1_TO_2 = Migration1To2()

        private val MIGRATION_2_TO_3 = Migration2To3()

        private val MIGRATION_3_TO_4 = Migration3To4()

        private val MIGRATION_4_TO_5 = Migration4to5()

        private val MIGRATION_5_TO_6 = Migration5to6()

        private val MIGRATION_6_TO_7 = Migration6to7()

        private val MIGRATION_7_TO_8 = Migration7to8()

        private val MIGRATION_8_TO_9 = Migration8to9()

        private val MIGRATION_9_TO_10 = Migration9to10()

        private val MIGRATION_10_TO_11 = Migration10to11()

        private val MIGRATION_11_TO_12 = Migration11to12()

        private val MIGRATION_12_TO_13 = Migration12to13()

        private val MIGRATION_13_TO_14 = Migration13to14()

        private val MIGRATION_14_TO_15 = Migration14to15()

        /**
         * Passes on the application context taken from the given one, so the database does not
         * keep a reference to a shorter-lived context such as an Activity.
         */
        fun getDatabase(context: Context): AppDatabase {
            // A set INSTANCE is returned without taking the lock; otherwise the block runs under
            // the companion object's monitor and its last expression becomes the result.
            return INSTANCE ?: synchronized(this) {
                // Room reads each registered Migration's start and end versions and, when an
                // existing file is older than 15, runs a chain of them from that version up to 15.
                // The chain runs when the database is first opened, not during build().
                // Registering them in separate addMigrations calls has the same effect as passing
                // them all in one call.
                val instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .addMigrations(MIGRATION_1_TO_2)
                    .addMigrations(MIGRATION_2_TO_3)
                    .addMigrations(MIGRATION_3_TO_4)
                    .addMigrations(MIGRATION_4_TO_5)
                    .addMigrations(MIGRATION_5_TO_6)
                    .addMigrations(MIGRATION_6_TO_7)
                    .addMigrations(MIGRATION_7_TO_8)
                    .addMigrations(MIGRATION_8_TO_9)
                    .addMigrations(MIGRATION_9_TO_10)
                    .addMigrations(MIGRATION_10_TO_11)
                    .addMigrations(MIGRATION_11_TO_12)
                    .addMigrations(MIGRATION_12_TO_13)
                    .addMigrations(MIGRATION_13_TO_14)
                    .addMigrations(MIGRATION_14_TO_15)
                    .build()
                // Storing the instance makes later calls take the unlocked path above.
                INSTANCE = instance
                instance
            }
        }
    }
}
