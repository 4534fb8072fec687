/*
 * Logs in and works the Events screen against the local server: the tab buttons, the sort menu and
 * pull-to-refresh, with changes made on the server through its other client in between. The first
 * test checks the list's names after every step, so each step starts from the order the previous
 * one left. The second builds another copy of the Events screen from the same intent, makes event
 * fetches fail, and checks that an error dialog shows both before and after that screen is
 * recreated.
 */
package com.priredor.android.events

import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventsActivity
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertNotSame
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Events screen lists the server's upcoming and past events in two tabs, sorts
 * them by the chosen option, and pulling the list fetches again: a new event shows up and an
 * event removed on the server goes from the list.
 */
@RunWith(RobolectricTestRunner::class)
class EventsListTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun tabsSortAndRefreshFollowTheServer() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        fun names() = Screens.rowTexts(list, R.id.eventNameTextView)
        // names() reads the name text of each row; by default Board Meeting comes before Spring
        // Gala.
        Screens.waitUntil("the upcoming events") { names() == listOf("Board Meeting", "Spring Gala") }

        events.findViewById<Button>(R.id.pastEventsButton).performClick()
        Screens.waitUntil("the past events") { names() == listOf("Winter Party") }
        events.findViewById<Button>(R.id.upcomingEventsButton).performClick()
        Screens.waitUntil("the upcoming events again") { names() == listOf("Board Meeting", "Spring Gala") }

        // Twenty days ahead in UTC, written without an offset and ending two hours later, so the
        // new event falls among the upcoming ones, after the two already listed.
        val start = LocalDateTime.now(ZoneOffset.UTC).plusDays(20)
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        localServer.server.anotherClient.createEvent(60596, mapOf(
            "name" to "Annual Review", "dateUTC" to start.format(format), "endDateUTC" to start.plusHours(2).format(format)
        ))
        Screens.pullToRefresh(events.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))
        Screens.waitUntil("the new event") { names() == listOf("Board Meeting", "Spring Gala", "Annual Review") }

        events.findViewById<ImageView>(R.id.ivSortEvents).performClick()
        Screens.waitUntil("the sort menu") { events.findViewById<RecyclerView>(R.id.sortMenuRecyclerView)?.adapter != null }
        val sortMenu = events.findViewById<RecyclerView>(R.id.sortMenuRecyclerView)
        // The option is found by its shown text, so the row index comes from the menu itself
        // rather than a fixed position.
        Screens.clickRow(sortMenu, Screens.rowTexts(sortMenu, R.id.tvItemName).indexOf(events.getString(R.string.sort_event_name_option)))
        Screens.waitUntil("the events by name") { names() == listOf("Annual Review", "Board Meeting", "Spring Gala") }

        // The list below no longer has Board Meeting, so that is the event removed here; the name
        // order chosen above still applies after the refresh.
        localServer.server.anotherClient.deleteEvent(5002)
        Screens.pullToRefresh(events.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))
        Screens.waitUntil("the removed event gone") { names() == listOf("Annual Review", "Spring Gala") }
    }

    @Test
    fun aFailedRefreshIsToldAgainAfterTheScreenTurns() {
        val intent = Screens.logInFromSplash().intent
        // A second Events screen from the login's intent, built and started by this test so that
        // it can be recreated below.
        val screen = Robolectric.buildActivity(EventsActivity::class.java, intent).setup()
        // Set after login, so only the refreshes from here on fail.
        localServer.server.failRequests("/api/events")
        // Waits for a showing AlertDialog other than shownBefore, so an old dialog that is still
        // the latest does not count.
        fun pullAndWaitForAnError(shownBefore: AlertDialog?): AlertDialog {
            Screens.pullToRefresh(screen.get().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))
            Screens.waitUntil("the error message") {
                (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== shownBefore }?.isShowing == true
            }
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        val first = pullAndWaitForAnError(null)
        // The device turns while the message shows; the next failure is told on the new screen.
        screen.recreate()
        // A new dialog after recreation shows that the failure is reported on the new screen, not
        // only on the one torn down.
        assertNotSame(first, pullAndWaitForAnError(first))
    }
}
