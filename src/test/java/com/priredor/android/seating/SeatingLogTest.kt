package com.priredor.android.seating

import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seating log, page by page from the server; an entry's detail; a refresh on a live update. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingLogTest {
    @get:Rule val localServer = LocalServer()

    private val charles = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102"
    private val grace = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405103"

    @Test
    fun theLogPagesOpensAnEntryAndRefreshesOnALiveUpdate() {
        // Another planner moves Charles around T2 fifteen times: with the seed's entry, two pages.
        repeat(15) { localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, charles, 701, 2, it % 3 + 1) }
        val detail = SeatingSteps.openEvent()
        SeatingSteps.openSeating(detail)
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Activity"))

        // The oldest entry is on the second page.
        val oldest = SeatingSteps.waitForTextWhere(detail, "the seed's log entry") { it.startsWith("Ada Lovelace was seated at table T1, seat 1") }
        SeatingSteps.tap(oldest)
        SeatingSteps.waitForText(detail, "planner@example.com")
        SeatingSteps.waitForText(detail, "Main Hall")
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Back"))

        Screens.waitUntil("the event's live channel subscribed") { localServer.server.isSubscribed("private-${SeatingSteps.SPRING_GALA_ID}") }
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, grace, 701, 1, 4)
        SeatingSteps.waitForTextWhere(detail, "the new entry", 30_000) { it.startsWith("Grace Hopper was seated at table T1, seat 4") }
    }
}
