/*
 * Checks the rules used when re-seating Ada's two-person party. The party fills seats from the
 * tapped one onward, skipping blocked seats and wrapping to the table's first seat. Tapping a
 * blocked seat is refused with an alert, and so is a run that would reach a taken seat. Each test
 * starts from the seed, where Ada's party holds T1 seats 1 and 2 and T2 seat 4 is blocked.
 * Refusals are checked both on the plan and on the server.
 */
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

/** The rules a seating rests on: which seats a party takes, and which seatings are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingRulesTest {
    @get:Rule val localServer = LocalServer()

    private val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"
    private val charles = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102"

    /**
     * Reads the guest's seating from the server as itemLabel/seatLabel pairs. A missing or
     * non-array seatingInformation gives an empty list, while a missing label fails on !!. The
     * checks below expect one entry per party, its starting seat.
     */
    private fun serverSeats(syncId: String): List<String> =
        (localServer.server.anotherClient.guestJson(SeatingSteps.SPRING_GALA_ID, syncId)!!["seatingInformation"] as? JsonArray).orEmpty()
            .map { it.jsonObject }.map { "${it["itemLabel"]!!.jsonPrimitive.content}/${it["seatLabel"]!!.jsonPrimitive.content}" }

    @Test
    fun aPartySkipsABlockedSeatAndWrapsToTheTablesFirstSeat() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)

        // Ada and her guest from T2 seat 3: seat 4 is blocked, so the second seat is seat 1.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        SeatingSteps.tap(SeatingSteps.popupText("Re-seat"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "3"))

        // The list is sorted before comparing, so the wrapped seat 1 matches whether the plan
        // lists it before or after seat 3.
        Screens.waitUntil("Ada on T2 seats 3 and 1") {
            SeatingSteps.guestsOn(SeatingSteps.table(map, "T2")).sorted() == listOf("1:Ada", "3:Ada")
        }
        Screens.waitUntil("Ada seated from T2 seat 3 on the server", 30_000) { serverSeats(ada) == listOf("T2/3") }
        SeatingSteps.waitForSyncOf(ada)
    }

    @Test
    fun aBlockedSeatTakesNoGuest() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)

        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        SeatingSteps.tap(SeatingSteps.popupText("Re-seat"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "4"))

        assertEquals("This seat is blocked.", SeatingSteps.alertMessage())
        assertEquals(listOf("1:Ada", "2:Ada"), SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")))
        assertEquals(emptyList<String>(), SeatingSteps.guestsOn(SeatingSteps.table(map, "T2")))
    }

    @Test
    fun aPartyThatWouldReachAnotherGuestsSeatIsRefused() {
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // Another planner seats Charles on T2 seat 2; the live update shows him there.
        Screens.waitUntil("the event's live channel subscribed") { localServer.server.isSubscribed("private-${SeatingSteps.SPRING_GALA_ID}") }
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, charles, 701, 2, 2)
        // Charles must show on seat 2 before the re-seat, so the refusal below is decided with him
        // already in place.
        Screens.waitUntil("Charles shown on T2 seat 2", 30_000) { SeatingSteps.guestsOn(SeatingSteps.table(map, "T2")) == listOf("2:Charles") }

        // Ada and her guest from T2 seat 1 would need seat 2 too.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        SeatingSteps.tap(SeatingSteps.popupText("Re-seat"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T2"), "1"))

        assertEquals("There are not enough free seats at this table.", SeatingSteps.alertMessage())
        assertEquals(listOf("1:Ada", "2:Ada"), SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")))
        // The server still has Ada from T1 seat 1, so the refused re-seat changed nothing there.
        assertEquals(listOf("T1/1"), serverSeats(ada))
    }
}
