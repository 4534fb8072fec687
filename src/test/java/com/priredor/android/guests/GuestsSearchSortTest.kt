/*
 * Seeds one event straight into the database, builds the list view model over it and keeps its two
 * LiveData observed. Each test then sets the view model's search, sort or filter properties and
 * waits for the list to settle on the expected last names. Order is compared as well as
 * membership, so every case is traced to an exact sequence.
 */
package com.priredor.android.guests

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.priredor.android.MainApplication
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.GuestList
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.testing.Screens
import com.priredor.android.viewmodel.guests.GuestsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guest list's search, sort and list/session filters (GuestsListViewModel over the raw SQL of
 * GuestRepository.searchLiveGuestsOf): every search word must start a word of the guest's fields,
 * deleted guests never show, the sort follows the chosen column and direction.
 */
@RunWith(RobolectricTestRunner::class)
class GuestsSearchSortTest {

    private lateinit var viewModel: GuestsListViewModel

    @Before
    fun seed() {
        Screens.onWorker {
            val db = MainApplication.getDatabase()
            // Event 77 gets list 11 from seedEvent and list 12 here, so the list filter has two
            // lists to tell apart.
            GuestsSteps.seedEvent(db, GuestList(guestListServerId = 12, name = "General", eventFk = 77))
            db.sessionDao().insertSessions(listOf(Session(sessionServerId = 21, name = "Dinner", eventFk = 77)))
            // By this order, sort index 0 is the first name and index 1 the last name.
            db.guestFieldOrderDao().insertGuestFields(listOf(
                GuestFieldOrder(guestFieldID = GuestFieldsOrderType.FIRST_NAME.value, guestFieldOrder = 1, eventFk = 77),
                GuestFieldOrder(guestFieldID = GuestFieldsOrderType.LAST_NAME.value, guestFieldOrder = 2, eventFk = 77)))
            // The searchable text holds the lowercase names and an address, each word after a
            // space. "lov" finds Lovelace at a word start, while "ove", inside it, finds nothing.
            fun guest(first: String, last: String, list: Int, deleted: Boolean = false) = db.guestDao().insertGuest(
                Guest(syncID = "$first-$last", firstName = first, lastName = last, guestListFk = list, guestDeleted = deleted,
                    allGuestFieldValues = " ${first.lowercase()} ${last.lowercase()} ${first.lowercase()}@example.net ")).toInt()
            val ada = guest("Ada", "Lovelace", 11)
            guest("Charles", "Babbage", 11)
            val grace = guest("Grace", "Hopper", 12)
            guest("Alan", "Turing", 12)
            // Adam would match "a" and sort between Babbage and Hopper, so his absence shows
            // deleted guests are left out.
            guest("Adam", "Gone", 11, deleted = true)
            // Only Ada and Grace attend session 21; insertGuest's row id serves as guestFk.
            db.guestSessionDao().insertGuestSession(GuestSessionCrossRef(guestFk = ada, sessionServerId = 21))
            db.guestSessionDao().insertGuestSession(GuestSessionCrossRef(guestFk = grace, sessionServerId = 21))
        }
        viewModel = GuestsListViewModel(ApplicationProvider.getApplicationContext<Application>(), 77)
        // The list screen observes the columns; the sort reads them.
        viewModel.guestFields.observeForever { }
        viewModel.guests.observeForever { }
        // Both columns must be loaded before a sort index is set.
        Screens.waitUntil("the guest columns") { viewModel.guestFields.value?.size == 2 }
    }

    @Test
    fun searchMatchesWordStartsOfEveryWord() {
        viewModel.searchTerm = "lov"
        assertShows(listOf("Lovelace"))
        viewModel.searchTerm = "ove"
        assertShows(emptyList())
        // "a" starts ada and alan only, and the deleted Adam is dropped, leaving Ada then Alan.
        viewModel.searchTerm = "a"
        assertShows(listOf("Lovelace", "Turing"))
        // Every word must match: "a" fits Ada and Alan, "tur" only Turing.
        viewModel.searchTerm = "a tur"
        assertShows(listOf("Turing"))
    }

    @Test
    fun sortFollowsColumnAndDirectionAndFiltersByListOrSession() {
        viewModel.currentSortIndex = 1
        assertShows(listOf("Babbage", "Hopper", "Lovelace", "Turing"))
        viewModel.guestsSortingASC = false
        viewModel.currentSortIndex = 0
        // First names descending are Grace, Charles, Alan, Ada, hence this order, which carries
        // into the filters below.
        assertShows(listOf("Hopper", "Babbage", "Turing", "Lovelace"))
        viewModel.guestListId = 11
        assertShows(listOf("Babbage", "Lovelace"))
        // 0 drops the list filter, so Grace from list 12 can show for session 21.
        viewModel.guestListId = 0
        viewModel.sessionId = 21
        assertShows(listOf("Hopper", "Lovelace"))
    }

    private fun assertShows(lastNames: List<String>) {
        fun current() = viewModel.guests.value?.map { it.guest.lastName }
        // A timed-out wait is turned into assertEquals, so the failure shows the expected and
        // actual names.
        try {
            Screens.waitUntil("the guests $lastNames", timeoutMs = 5_000) { current() == lastNames }
        } catch (e: AssertionError) {
            assertEquals(lastNames, current())
        }
    }
}
