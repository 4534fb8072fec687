/*
 * Runs three seating scenarios against the local server, each on the seed event's seating map. The
 * first seats Charles from the guests panel on T1 seat 3 and then unseats him through the seat's
 * popup, checking the map and the server after each step. The second watches Charles's seat popup
 * while another client renames Ada. The third has the server push one seating batch that names a
 * guest the device never received.
 */
package com.priredor.android.seating

import android.app.Application
import androidx.core.widget.doAfterTextChanged
import androidx.test.core.app.ApplicationProvider
import com.priredor.android.MainApplication
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.manager.SyncManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.testing.LocalServer
import com.priredor.stubs.server.pushSeating
import com.priredor.stubs.server.seatJson
import com.priredor.stubs.server.setSeat
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Seat a guest on a seat and unseat them; the next sync takes each change to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatGuestTest {
    @get:Rule val localServer = LocalServer()

    private val charles = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102"

    /** The server's seats of Charles as "table/seat" labels. */
    private fun serverSeats(): List<String> =
        (localServer.server.anotherClient.guestJson(SeatingSteps.SPRING_GALA_ID, charles)!!["seatingInformation"] as? JsonArray).orEmpty()
            .map { it.jsonObject }.map { "${it["itemLabel"]!!.jsonPrimitive.content}/${it["seatLabel"]!!.jsonPrimitive.content}" }

    @Test
    fun seatAGuestFromTheListThenUnseatThem() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // Charles has no seats on the server at the start, so the later lists hold only this
        // test's changes.
        assertEquals(emptyList<String>(), serverSeats())

        // Charles is picked in the guests panel, then a free seat of T1 is tapped.
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Charles Babbage"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "3"))
        // Ada appears on seats 1 and 2, for herself and her guest, so seat 3 is the free one
        // Charles takes.
        Screens.waitUntil("Charles shown on T1 seat 3") { SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")) == listOf("1:Ada", "2:Ada", "3:Charles") }
        Screens.waitUntil("Charles seated on the server", 30_000) { serverSeats() == listOf("T1/3") }
        SeatingSteps.waitForSyncOf(charles)

        // His seat's detail unseats him.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "3"))
        SeatingSteps.tap(SeatingSteps.popupText("Unseat"))
        Screens.waitUntil("T1 seat 3 free on screen") { SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")) == listOf("1:Ada", "2:Ada") }
        Screens.waitUntil("Charles unseated on the server", 30_000) { serverSeats().isEmpty() }
        SeatingSteps.waitForSyncOf(charles)
    }

    @Test
    fun anOpenSeatDetailKeepsItsGuestWhenAnEarlierGuestChanges() {
        val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, charles, 701, 2, 1)
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // The rename below must arrive over the event's private channel with no sync already
        // underway, so both conditions are waited for first.
        Screens.waitUntil("the event's live channel") { localServer.server.isSubscribed("private-${SeatingSteps.SPRING_GALA_ID}") && !SyncManager.running.get() }

        // Ada's seat detail, closed by a tap beside it, then Charles's.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        SeatingSteps.popupText("Ada Lovelace +1")
        // Ada's popup is closed so that the popupText call below finds the name in Charles's
        // popup.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.dismiss()
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "1"))
        val name = SeatingSteps.popupText("Charles Babbage")
        val shown = mutableListOf<String>()
        // Every text change is recorded, so even a brief display of another name is caught when
        // the field ends on Charles.
        name.doAfterTextChanged { shown += it.toString() }

        // Another planner renames Ada; Charles's detail never shows her.
        localServer.server.anotherClient.updateGuest(SeatingSteps.SPRING_GALA_ID, ada, mapOf("lastName" to "Byron"))
        Screens.waitUntil("Ada renamed here", 30_000) {
            // The wait ends only when Ada's stored last name is Byron, so the checks below run
            // after the change has reached this device.
            Screens.onWorker { MainApplication.getDatabase().guestDao().getGuest(ada)?.lastName } == "Byron"
        }
        // One more second lets any refresh caused by the rename reach the popup before shown is
        // checked.
        AppSteps.runFor(1_000)
        assertEquals(emptyList<String>(), shown.filter { it != "Charles Babbage" })
        assertEquals("Charles Babbage", name.text.toString())
        Screens.waitUntil("the sync over") { !SyncManager.running.get() }
    }

    @Test
    fun aSeatingBatchNamingAGuestTheDeviceLacksStillSeatsTheOthers() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        val server = localServer.server
        // Mary is added on the web while this device's socket is down, so the device lacks her.
        PusherManager.getInstance().unsubscribeChannel()
        Screens.waitUntil("the channel left") { !server.isSubscribed("private-${SeatingSteps.SPRING_GALA_ID}") }
        // Mary is created while the channel is left, so no live update about her reaches the
        // device.
        val mary = server.anotherClient.createGuest(SeatingSteps.SPRING_GALA_ID, 601, mapOf("firstName" to "Mary", "lastName" to "Somerville"))
        PusherManager.getInstance().subscribeChannelWithId(SeatingSteps.SPRING_GALA_ID)
        Screens.waitUntil("the channel back") { server.isSubscribed("private-${SeatingSteps.SPRING_GALA_ID}") }

        // The organiser seats Mary, then Charles, at T1; the server sends both seats in one batch.
        server.locked {
            val event = server.store.event(SeatingSteps.SPRING_GALA_ID)!!
            val guests = listOf(mary, charles).map { server.store.guest(SeatingSteps.SPRING_GALA_ID, it)!! }
            // 4 + i puts Mary on seat 4 and Charles on seat 5; both seats are set before
            // pushSeating sends them in one batch.
            guests.forEachIndexed { i, guest -> server.setSeat(event, guest, 701, seatJson(event, 701, 1, 4 + i), "web") }
            server.pushSeating(event, guests)
        }
        // Only Charles is checked: the unknown Mary must not stop his seat from being placed.
        Screens.waitUntil("Charles shown on T1 seat 5") { "5:Charles" in SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")) }
    }
}
