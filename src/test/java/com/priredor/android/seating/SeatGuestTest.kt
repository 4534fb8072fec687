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

    private val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"

    /** The server's seats of Ada as "table/seat" labels. */
    private fun serverSeats(): List<String> =
        (localServer.server.anotherClient.guestJson(SeatingSteps.SPRING_GALA_ID, ada)!!["seatingInformation"] as? JsonArray).orEmpty()
            .map { it.jsonObject }.map { "${it["itemLabel"]!!.jsonPrimitive.content}/${it["seatLabel"]!!.jsonPrimitive.content}" }

    @Test
    fun reseatAGuestAtAnotherTableThenUnseatThem() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        assertEquals(listOf("T1/1"), serverSeats())

        // Ada (with one plus-one) sits at T1; re-seat her on T2 from seat 1.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        SeatingSteps.tap(SeatingSteps.popupText("Re-seat"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "1"))
        Screens.waitUntil("Ada seated at T2 on the server", 30_000) { serverSeats() == listOf("T2/1") }
        Screens.waitUntil("Ada and her guest shown on T2 seats 1 and 2") {
            SeatingSteps.guestsOn(SeatingSteps.table(map, "T2")) == listOf("1:Ada", "2:Ada") &&
                SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")).isEmpty()
        }

        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "1"))
        SeatingSteps.tap(SeatingSteps.popupText("Unseat"))
        Screens.waitUntil("Ada unseated on the server", 30_000) { serverSeats().isEmpty() }
        Screens.waitUntil("T2 empty on screen") { SeatingSteps.guestsOn(SeatingSteps.table(map, "T2")).isEmpty() }
        SeatingSteps.waitForSyncOf(ada)
    }
}
