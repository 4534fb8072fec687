/*
 * Seats Charles through the server's other client before the app opens, so the floor plan starts
 * with three taken seats. The test then taps Reset and confirms in the dialog. It waits for every
 * table on screen to list no guests and for the counter to read zero. Last, the server must hold
 * no seating for Ada or Charles.
 */
package com.priredor.android.seating

import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import kotlinx.serialization.json.JsonArray
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reset a floor plan: every guest seated on it is unseated, here and on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class ResetFloorPlanTest {
    @get:Rule val localServer = LocalServer()

    private val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"
    private val charles = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102"

    /**
     * A missing or non-array seatingInformation counts as zero seats; the !! fails the test if the
     * server has no such guest.
     */
    private fun serverSeatCount(syncId: String) =
        (localServer.server.anotherClient.guestJson(SeatingSteps.SPRING_GALA_ID, syncId)!!["seatingInformation"] as? JsonArray).orEmpty().size

    @Test
    fun resettingTheFloorPlanUnseatsEveryGuestOnIt() {
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, charles, 701, 2, 1)
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)
        // Ada and her guest on T1, Charles on T2, of nine seats that are not blocked.
        SeatingSteps.waitForText(detail, "3 of 9 seats taken")

        SeatingSteps.tap(detail.findViewById(R.id.btReset))
        SeatingSteps.tap(SeatingSteps.dialogWindow().findViewById(R.id.btConfirmResetFloorplan))

        Screens.waitUntil("the floor plan empty") { SeatingSteps.tables(map).all { SeatingSteps.guestsOn(it).isEmpty() } }
        SeatingSteps.waitForText(detail, "0 of 9 seats taken")
        // Both guests must reach zero together, so a reset that reaches the server for only one of
        // them keeps this wait going until its limit.
        Screens.waitUntil("both guests unseated on the server", 30_000) { serverSeatCount(ada) == 0 && serverSeatCount(charles) == 0 }
        SeatingSteps.waitForSyncOf(ada)
    }
}
