/*
 * Writes rows through the app's own DAOs on a worker thread and reads them back through the
 * queries the screens and the sync use. Each test goes through onWorkerWithAnnasGala, which first
 * stores user 7 and event 55 owned by that user, so guest lists, sessions, badge templates and
 * face sheet settings can point at event 55. The guest test follows a guest from its list and
 * session to the pending update the sync reads. The other two pin what a second insert with a
 * taken primary key does: badge fields refuse it, face sheet notes and fields replace the row.
 */
package com.priredor.android.database

import android.database.sqlite.SQLiteConstraintException
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.BadgeField
import com.priredor.android.model.BadgeImage
import com.priredor.android.model.BadgeTemplate
import com.priredor.android.model.Event
import com.priredor.android.model.FaceSheetSettingsConfiguration
import com.priredor.android.model.FaceSheetSettingsCustomNote
import com.priredor.android.model.FaceSheetSettingsSelectedField
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestList
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.model.User
import com.priredor.android.repository.GuestUpdateRepository
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The database the application opens passes Room's schema check, and what login, the event list
 * and a guest edit write reads back the way the event screens and the sync job read it.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun writtenUserEventGuestsAndPendingUpdateReadBack() {
        // Ending a day (86,400,000 ms) from now keeps event 55 among the events getUpcomingEvents
        // returns for the present moment.
        onWorkerWithAnnasGala(endDate = Date(System.currentTimeMillis() + 86_400_000)) { db ->
            db.guestListDao().insertGuestLists(listOf(GuestList(guestListServerId = 11, name = "VIP", eventFk = 55)))
            db.sessionDao().insertSessions(listOf(Session(sessionServerId = 21, name = "Dinner", eventFk = 55)))
            // The insert returns the new row id as a Long; as Int it is the guest key that the
            // session link and the pending update point at.
            val guestPk = db.guestDao().insertGuest(Guest(syncID = "g-1", firstName = "Bo", guestListFk = 11)).toInt()
            db.guestSessionDao().insertGuestSession(GuestSessionCrossRef(guestFk = guestPk, sessionServerId = 21))
            // getOrCreateGuestUpdate gives the guest's pending-change row, creating it if needed;
            // setting firstName and saving marks that field as changed, which getGuestDataToSync
            // returns with the guest below.
            val guestUpdate = GuestUpdateRepository(db).getOrCreateGuestUpdate(guestPk)
            guestUpdate.firstName = true
            db.guestUpdateDao().updateGuestUpdate(guestUpdate)

            assertEquals("anna", db.userDao().getCurrentUser()?.username)
            assertEquals(listOf(55), db.eventDao().getUpcomingEvents(Date()).map { it.eventServerId })
            val event = db.eventDao().getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(55)
            assertEquals(listOf("Dinner"), event?.sessions?.map { it.name })
            assertEquals(listOf("VIP"), db.guestListDao().getGuestListsForEvent(55).map { it.name })

            // Data to sync is looked up by guest list 11; single() also fails if the guest comes
            // back more than once.
            val toSync = db.guestDao().getGuestDataToSync(11).single()
            assertEquals("Bo", toSync.guest.firstName)
            assertTrue(toSync.guestUpdate?.firstName == true)
            assertEquals(listOf(21), toSync.sessions?.map { it.sessionServerId })
            // toApiRequestData builds the request data from the joined rows and keeps the guest's
            // syncID.
            assertEquals("g-1", toSync.toApiRequestData()?.syncID)
        }
    }

    @Test
    fun badgeFieldWithAStoredKeyIsRefusedAndTheStoredOneKept() {
        // This test never reads the event's dates, so a null end date is enough.
        onWorkerWithAnnasGala(endDate = null) { db ->
            val templatePk = db.badgeTemplateDao().insertBadgeTemplate(BadgeTemplate(eventFk = 55)).toInt()
            val imagePk = db.badgeImageDao().insertBadgeImage(BadgeImage(badgeTemplateFk = templatePk)).toInt()
            val fieldPk = db.badgeFieldDao().insertBadgeField(BadgeField(name = "Name", badgeImageFk = imagePk)).toInt()

            // A second insert with the key the first one got is refused with a constraint error
            // instead of overwriting, and the first field stays as it was.
            assertThrows(SQLiteConstraintException::class.java) {
                db.badgeFieldDao().insertBadgeField(BadgeField(id = fieldPk, name = "Company", badgeImageFk = imagePk))
            }
            assertEquals(listOf("Name"), db.badgeFieldDao().getBadgeFieldsFor(imagePk).map { it.name })
        }
    }

    @Test
    fun faceSheetSettingsSavedAgainWithTheirKeyReplaceTheStoredRows() {
        // This test only needs event 55 to exist; its end date is not read.
        onWorkerWithAnnasGala(endDate = Date()) { db ->
            val configurationPk = db.faceSheetSettingsDao().insertFaceSheetConfiguration(
                FaceSheetSettingsConfiguration(viewTypeId = 2, eventFk = 55)).toInt()

            val noteDao = db.faceSheetSettingsCustomNoteDao()
            val notePk = noteDao.insertFaceSheetCustomNote(FaceSheetSettingsCustomNote(note = "Old", faceSheetSettingsConfigurationFk = configurationPk)).toInt()
            // Same key notePk with new text: the stored row is replaced, so the table ends with
            // one row holding "New" rather than two rows or an error.
            noteDao.insertFaceSheetCustomNote(FaceSheetSettingsCustomNote(notePk, "New", configurationPk))
            // Raw SQL counts every row in the table, so any second row would fail the count.
            db.query("SELECT note FROM FaceSheetSettingsCustomNote", null).use {
                assertTrue(it.count == 1 && it.moveToFirst())
                assertEquals("New", it.getString(0))
            }

            val fieldDao = db.faceSheetSettingsSelectedFieldDao()
            val fieldPk = fieldDao.insertFaceSheetSelectedField(FaceSheetSettingsSelectedField(position = 1, guestFieldId = 4,
                eventCustomFieldId = null, faceSheetSettingsConfigurationFk = configurationPk)).toInt()
            // Same for the selected field: position 1 becomes 2 under the same key, still in one
            // row.
            fieldDao.insertFaceSheetSelectedField(FaceSheetSettingsSelectedField(fieldPk, 2, 4, null, configurationPk))
            db.query("SELECT position FROM FaceSheetSettingsSelectedField", null).use {
                assertTrue(it.count == 1 && it.moveToFirst())
                assertEquals(2, it.getInt(0))
            }
        }
    }

    /**
     * Stores the user Anna and her event 55, ending at [endDate], then runs [work] with the
     * database. Room refuses queries on the main thread, so this runs on a worker as in the app.
     */
    private fun onWorkerWithAnnasGala(endDate: Date?, work: (AppDatabase) -> Unit) {
        // The application's own database, the one Room checks against the schema when it opens.
        val db = MainApplication.getDatabase()
        // submit runs the block on a fresh thread and get() waits for it; a failed assertion
        // inside comes back from get() wrapped in an ExecutionException, so the test still fails.
        Executors.newSingleThreadExecutor().submit(Callable {
            db.userDao().insertUser(User(userServerId = 7, accountId = 3, username = "anna", email = "anna@example.com",
                intercomUserHash = null, role = 0, isSamlLogin = false, accountPermissionName = null))
            // Event 55 names user 7 as its owner, so the user row is written first.
            db.eventDao().insertEvent(Event(eventServerId = 55, name = "Gala", endDate = endDate, userFk = 7))
            work(db)
        }).get()
    }
}
