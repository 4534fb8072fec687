/*
 * Checks what a planner without seating rights can do. Seat details offer no re-seat or unseat,
 * the chart settings button is gone, and tapping a guest and then a free seat seats nobody. The
 * permission is changed in the server's store before the event opens, so the app reads it on load.
 */
package com.priredor.android.seating

import android.view.View
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A planner who may only view the seating: no seating, re-seating, unseating or chart editing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingReadOnlyTest {
    @get:Rule val localServer = LocalServer()

    @Test
    fun viewOnlySeatingOffersNoChanges() {
        val server = localServer.server
        server.locked {
            val event = server.store.event(SeatingSteps.SPRING_GALA_ID)!!
            // Adds or overwrites the seatingMap key while holding the server lock. The map plus
            // operator returns a new map, so it is wrapped in a fresh JsonObject.
            event.permissions = JsonObject(event.permissions + ("seatingMap" to JsonPrimitive(1)))
        }
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)

        // The seat's detail has no re-seat or unseat, and there is no chart editing.
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "1"))
        val chairDetail = SeatingSteps.popupText("Ada Lovelace +1").rootView
        // The check is for INVISIBLE, not GONE, so the buttons keep their space in the chair
        // detail.
        assertEquals(View.INVISIBLE, chairDetail.findViewById<View>(R.id.btReseat).visibility)
        assertEquals(View.INVISIBLE, chairDetail.findViewById<View>(R.id.btUnseat).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.fabSeatingSettings).visibility)

        // Picking a guest and a free seat seats nobody.
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Charles Babbage"))
        SeatingSteps.tap(SeatingSteps.seat(SeatingSteps.table(map, "T1"), "3"))
        // A refused tap leaves nothing to wait for, so the test waits a fixed two seconds before
        // checking that seat 3 stayed empty.
        val settled = System.currentTimeMillis() + 2_000
        Screens.waitUntil("the guest lookup behind the tap to finish") { System.currentTimeMillis() > settled }
        assertEquals(listOf("1:Ada", "2:Ada"), SeatingSteps.guestsOn(SeatingSteps.table(map, "T1")))
    }
}
