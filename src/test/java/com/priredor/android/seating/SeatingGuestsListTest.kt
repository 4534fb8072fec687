/*
 * Checks the guests panel beside the floor plan. Guests first appear by first name, the sort menu
 * switches them to last-name order, and then the Not seated filter from the filter dialog leaves
 * only Charles and updates the count line. Every check polls the visible rows, because the list
 * changes after the taps rather than at once.
 */
package com.priredor.android.seating

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guests panel beside the floor plan: its sort and its filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
class SeatingGuestsListTest {
    @get:Rule val localServer = LocalServer()

    /**
     * Reads names only from rows the RecyclerView has laid out, in screen order. Rows without a
     * tvGuestName view are dropped by mapNotNull, so other row types don't break the comparison.
     */
    private fun guestNames(detail: EventDetailActivity): List<String> {
        val list = detail.findViewById<RecyclerView>(R.id.rlGuests)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvGuestName)?.text?.toString() }
    }

    @Test
    fun sortByLastNameThenShowOnlyUnseatedGuests() {
        val detail = SeatingSteps.openEvent()
        SeatingSteps.openSeating(detail)
        Screens.waitUntil("the guests by first name") { guestNames(detail) == listOf("Ada Lovelace +1", "Charles Babbage") }

        SeatingSteps.tap(detail.findViewById(R.id.ivSortGuests))
        SeatingSteps.tap(SeatingSteps.waitForText(detail, "Last name"))
        Screens.waitUntil("the guests by last name") { guestNames(detail) == listOf("Charles Babbage", "Ada Lovelace +1") }

        SeatingSteps.tap(detail.findViewById(R.id.ivFilterGuests))
        val filters = SeatingSteps.dialogWindow()
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(filters, "the unseated filter") { it == "Not seated" })
        // The button text carries the number of guests that match the chosen filter, and tapping
        // it applies the filter.
        SeatingSteps.tap(SeatingSteps.waitForTextWhere(filters, "the count of unseated guests") { it == "See 1 guests" })
        Screens.waitUntil("only the unseated guest") { guestNames(detail) == listOf("Charles Babbage") }
        // Waits for the summary line with the filtered count against the event's total.
        SeatingSteps.waitForText(detail, "1 of 3 guests")
    }
}
