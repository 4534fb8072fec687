/*
 * Checks that the relationships button on Ada's row lists her relationship and marks seats on the
 * plan. Her own seats are MAIN_GUEST, her colleague Charles's seat is RELATIONSHIP, and every
 * other seat is DISABLED and dimmed. Charles is seated on T2 seat 1 through the server's second
 * client before the app opens the event.
 */
package com.priredor.android.seating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.seating.tables.SeatHighlightedState
import com.priredor.android.view.seating.tables.SeatingMapItemView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest's relationships from the guests panel: listed, and their seats picked out on the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingRelationshipsTest {
    @get:Rule val localServer = LocalServer()

    /**
     * Turns each seat button into "label:state", in button order, so a whole table can be compared
     * as one list.
     */
    private fun highlights(table: SeatingMapItemView) =
        table.getTableSeatButtons().map { "${it.seatView.seatLabel}:${it.tableSeatCenterView.seatHighlightedState}" }

    @Test
    fun aGuestsRelationshipsAreListedAndTheirSeatsPickedOut() {
        // Charles, Ada's colleague in the seed, sits at T2.
        localServer.server.anotherClient.seatGuest(SeatingSteps.SPRING_GALA_ID, "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102", 701, 2, 1)
        val detail = SeatingSteps.openEvent()
        val map = SeatingSteps.openSeating(detail)

        var row: View = SeatingSteps.waitForText(detail, "Ada Lovelace +1")
        // Climbs from the name text to the row view, the list's direct child, because the row's
        // buttons sit there and not under the text.
        while (row.parent !is RecyclerView) row = row.parent as View
        SeatingSteps.tap(row.findViewById(R.id.ibShowRelationships))
        SeatingSteps.waitForText(detail, "Colleague")

        val main = SeatHighlightedState.MAIN_GUEST
        val other = SeatHighlightedState.DISABLED
        Screens.waitUntil("Ada's and Charles's seats picked out") {
            // T1 seats 1 and 2 hold Ada and her guest, so both carry MAIN_GUEST, and T1's other
            // four seats are DISABLED.
            highlights(SeatingSteps.table(map, "T1")) == listOf("1:$main", "2:$main", "3:$other", "4:$other", "5:$other", "6:$other") &&
                highlights(SeatingSteps.table(map, "T2")) == listOf("1:${SeatHighlightedState.RELATIONSHIP}", "2:$other", "3:$other", "4:$other")
        }
        // The other seats are dimmed.
        assertEquals(listOf(1f, 1f, .15f, .15f, .15f, .15f), SeatingSteps.table(map, "T1").getTableSeatButtons().map { it.alpha })
    }
}
