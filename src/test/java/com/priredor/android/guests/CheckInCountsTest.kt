/*
 * Runs with no local server. It seeds the database, inserts a guest with totalGuests 3, and drives
 * CheckInMainEventViewModel directly. Each action takes a completion callback, which run turns
 * into a wait, so every assertion reads the guest only after that action's write has finished. At
 * the end the stored guest update must flag the count, the date and the status for the next sync.
 */
package com.priredor.android.guests

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.priredor.android.MainApplication
import com.priredor.android.model.Guest
import com.priredor.android.testing.Screens
import com.priredor.android.viewmodel.guestdetail.CheckInMainEventViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The check-in counts of a party of three (the guest and two plus-ones) through the check-in
 * screen's view model: plus-ones stop at two, the main guest counts once, reverting the main guest
 * keeps the plus-ones, and every change is flagged for the next sync.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInCountsTest {

    @Test
    fun plusOnesMainGuestAndAllKeepTheirCounts() {
        // insertGuest returns the new row id as a Long; toInt gives the id form the view model
        // takes.
        val guestId = Screens.onWorker {
            val db = MainApplication.getDatabase()
            GuestsSteps.seedEvent(db)
            db.guestDao().insertGuest(Guest(syncID = "ada", firstName = "Ada", guestStatus = "Confirmed", totalGuests = 3, guestListFk = 11)).toInt()
        }
        val viewModel = CheckInMainEventViewModel(ApplicationProvider.getApplicationContext<Application>(), guestId)
        fun run(action: (() -> Unit) -> Unit) {
            var done = false
            action { done = true }
            Screens.waitUntil("the check-in to be stored") { done }
        }
        fun guest() = Screens.onWorker { MainApplication.getDatabase().guestDao().getGuest(guestId)!! }

        // Three plus-one taps on a party of three stop at 2, the number of plus-ones, and set no
        // check-in date.
        repeat(3) { run(viewModel::checkPlusOne) }
        assertEquals(2, guest().checkedGuests)
        assertNull(guest().checkInDate)

        run(viewModel::checkInMainGuest)
        // The second main check-in leaves the count at 3: two plus-ones plus the main guest once.
        run(viewModel::checkInMainGuest)
        assertEquals(3, guest().checkedGuests)
        assertEquals("Checked-In", guest().guestStatus)
        assertNotNull(guest().checkInDate)

        run(viewModel::revertCheckInMainGuest)
        // Reverting the main guest takes 3 back to 2, keeping the plus-ones, and restores
        // Confirmed.
        assertEquals(2, guest().checkedGuests)
        assertEquals("Confirmed", guest().guestStatus)

        run(viewModel::revertCheckInPlusOnes)
        // Reverting the plus-ones clears the whole count to 0 here, since the main guest was
        // already reverted.
        assertEquals(0, guest().checkedGuests)
        run(viewModel::checkInAll)
        assertEquals(3, guest().checkedGuests)
        assertEquals("Checked-In", guest().guestStatus)

        val update = Screens.onWorker { MainApplication.getDatabase().guestUpdateDao().getGuestUpdate(guestId) }
        // The null check on update runs first; all three change flags must then be set.
        assertTrue(update?.checkedGuests == true && update.checkInDate && update.guestStatus)
    }
}
