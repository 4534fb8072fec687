package com.priredor.android.seating

import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 2: seat a guest on a seat and unseat them; the next sync takes each change to the server. */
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
        assertEquals(emptyList<String>(), serverSeats())

        // Charles is picked in the guests panel, then a free seat of T1 is tapped.
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Charles Babbage"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "3"))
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
}
