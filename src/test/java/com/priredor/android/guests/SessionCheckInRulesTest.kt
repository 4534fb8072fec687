/*
 * Seeds a guest in two sessions straight into the database, then taps through
 * CheckInSessionViewModel. After each tap it reads the guest row and the guest-session rows back
 * on a worker. The taps build on each other, so their order is the scenario: Drinks once, then
 * Dinner three times, for a party of two.
 */
package com.priredor.android.guests

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.priredor.android.MainApplication
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.testing.Screens
import com.priredor.android.viewmodel.guestdetail.CheckInSessionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session check-in button of a party of two (the check-in screen's view model over
 * GuestRepository.checkInGuestInSession): each tap counts one more up to the party, a tap on a
 * full party reverts the session check-in; a session that checks the main event guest in carries
 * the event check-in along, another session leaves it alone; both are flagged for the sync.
 */
@RunWith(RobolectricTestRunner::class)
class SessionCheckInRulesTest {

    @Test
    fun tapsCountUpRevertAtFullPartyAndCarryTheEventCheckIn() {
        val guestId = Screens.onWorker {
            val db = MainApplication.getDatabase()
            GuestsSteps.seedEvent(db)
            // Only Dinner is set to check the main event guest in.
            db.sessionDao().insertSessions(listOf(Session(sessionServerId = 21, name = "Drinks", eventFk = 77),
                Session(sessionServerId = 22, name = "Dinner", checkMainEventGuest = true, eventFk = 77)))
            // totalGuests = 2 is the party size that caps each session's count.
            val id = db.guestDao().insertGuest(Guest(syncID = "ada", firstName = "Ada", guestStatus = "Confirmed", totalGuests = 2, guestListFk = 11)).toInt()
            db.guestSessionDao().insertGuestSessions(listOf(GuestSessionCrossRef(guestFk = id, sessionServerId = 21), GuestSessionCrossRef(guestFk = id, sessionServerId = 22)))
            id
        }
        val viewModel = CheckInSessionViewModel(ApplicationProvider.getApplicationContext<Application>(), 77, guestId)
        // Waits for the callback before the database is read. The Boolean is true here only on the
        // first Dinner tap, the one that checks the guest in.
        fun tap(sessionId: Int): Boolean {
            var result: Boolean? = null
            viewModel.checkInSession(sessionId) { result = it }
            Screens.waitUntil("the session check-in stored") { result != null }
            return result!!
        }
        val db = MainApplication.getDatabase()
        fun session(id: Int) = Screens.onWorker { db.guestSessionDao().getGuestSession(guestId, id)!!.guestSessionCrossRef }
        fun guest() = Screens.onWorker { db.guestDao().getGuest(guestId)!! }

        assertFalse(tap(21))
        assertEquals(1, session(21).checkedGuests)
        // Drinks leaves the event check-in unset.
        assertNull(guest().checkInDate)

        // The first Dinner tap also checks Ada in for the event, with one of two guests.
        assertTrue(tap(22))
        assertEquals(1, guest().checkedGuests)
        assertEquals("Checked-In", guest().guestStatus)
        assertFalse(tap(22))
        assertEquals(2, session(22).checkedGuests)
        assertEquals(2, guest().checkedGuests)
        // A tap at 2 of 2 reverts the session to zero with no date, but the event check-in it
        // carried stays.
        assertFalse(tap(22))
        assertEquals(0, session(22).checkedGuests)
        assertNull(session(22).checkInDate)
        assertNotNull(guest().checkInDate)

        // Sorted so the order of the update rows does not matter; each tapped session gets one row
        // flagged for the sync.
        val updates = Screens.onWorker { db.guestUpdateSessionDao().getGuestUpdate(guestId).map { it.sessionServerIdFk }.sorted() }
        assertEquals(listOf(21, 22), updates)
        assertTrue(Screens.onWorker { db.guestUpdateDao().getGuestUpdate(guestId)!!.sessions })
    }
}
