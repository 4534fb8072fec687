/*
 * Opens the VIP list and reads the texts of the three sort buttons as the column order. A long
 * press opens the column screen, where the fourth row is dragged above the second and Done
 * reorders both the buttons and the guest rows. Reopening the screen shows the saved order, and
 * Reset then Done brings back the event's order. The second test has the other client drop the
 * third column from the event and waits until every row on screen shows it empty.
 */
package com.priredor.android.guests

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.editguestfieldsorder.EditGuestFieldsOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A long press on a column button of the guest list opens the column view;
 * a column dragged to the top and Done make it the list's first column; Reset brings back the
 * event's order. A phone shows three columns and buttons, each of which sorts.
 */
@RunWith(RobolectricTestRunner::class)
class ColumnsTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun dragAColumnFirstThenReset() {
        val hub = GuestsSteps.openEvent()
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "VIP"))
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        // The VIP list is ready once both of its guests are shown.
        Screens.waitUntil("the VIP guests") { GuestsSteps.rows(guests).size == 2 }
        fun buttons() = listOf(R.id.btFirstSortButton, R.id.btSecondSortButton, R.id.btThirdSortButton)
            .map { hub.window.decorView.findViewById<Button>(it).text.toString() }
        // The event's own column order, which Reset must bring back.
        assertEquals(listOf("First Name", "Last Name", "Status"), buttons())

        hub.window.decorView.findViewById<Button>(R.id.btThirdSortButton).performLongClick()
        val columns = GuestsSteps.fragment(hub, EditGuestFieldsOrderFragment::class.java).requireView()
        val list = columns.findViewById<RecyclerView>(R.id.rlEditGuestFieldsOrder)
        // The drag uses children 1 and 3, and row reads drop the first row, so at least four
        // children must be laid out.
        Screens.waitUntil("the columns") { list.childCount >= 4 }
        // The offset puts row 3 a third of a row's height above row 1's top. For example, with 100
        // px rows at tops 100 and 300, it is 100 - 300 - 33.3 = -233.3 px.
        GuestsSteps.drag(list, list.getChildAt(3), list.getChildAt(1).top - list.getChildAt(3).top - list.getChildAt(1).height / 3f)
        // With the first row dropped, Status must now come before the two name columns.
        Screens.waitUntil("Status first") { GuestsSteps.rows(list).drop(1).take(3) == listOf("Status", "First Name", "Last Name") }
        columns.findViewById<TextView>(R.id.tvRight).performClick()
        Screens.waitUntil("the list's columns reordered") { buttons() == listOf("Status", "First Name", "Last Name") }
        val adaRow = GuestsSteps.boundRow(guests, GuestsSteps.rowWith(guests, "Ada"))
        // Ada's first field now shows her status.
        assertEquals(listOf("Confirmed"), GuestsSteps.texts(adaRow.findViewById(R.id.llFirstGuestField)))

        hub.window.decorView.findViewById<Button>(R.id.btFirstSortButton).performLongClick()
        val again = GuestsSteps.fragment(hub, EditGuestFieldsOrderFragment::class.java).requireView()
        // The reopened screen must load the saved order with Status first.
        Screens.waitUntil("the saved order") { GuestsSteps.rows(again.findViewById(R.id.rlEditGuestFieldsOrder)).drop(1).firstOrNull() == "Status" }
        again.findViewById<TextView>(R.id.tvLeft).performClick()
        // Left is Reset and right is Done, so the event's order is saved.
        again.findViewById<TextView>(R.id.tvRight).performClick()
        Screens.waitUntil("the event's order back") { buttons() == listOf("First Name", "Last Name", "Status") }

        // A phone has three columns: no button or column past them, and each button sorts.
        assertNull(hub.window.decorView.findViewById<Button>(R.id.btFourthSortButton))
        // Guest rows have no fourth field either.
        assertNull(GuestsSteps.boundRow(guests, 0).findViewById<View>(R.id.llFourthGuestField))
        listOf(R.id.btFirstSortButton, R.id.btSecondSortButton, R.id.btThirdSortButton).forEach { hub.window.decorView.findViewById<Button>(it).performClick() }
        // Sorting by each button in turn keeps both VIP guests.
        Screens.waitUntil("the VIP guests sorted") { GuestsSteps.rows(guests).size == 2 }
    }

    @Test
    fun columnsTheOrganiserRemovesLeaveTheShownRows() {
        val hub = GuestsSteps.openEvent()
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "VIP"))
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        // The third column of each row on screen (the rows the list itself binds and rebinds).
        fun shownThirdColumns() = (0 until guests.childCount).map { GuestsSteps.texts(guests.getChildAt(it).findViewById(R.id.llThirdGuestField)) }
        // Every shown row must first have a non-empty third column, so the later emptying is a
        // change.
        Screens.waitUntil("the VIP guests with their status") { guests.childCount > 0 && shownThirdColumns().all { it.isNotEmpty() } }

        // The organiser keeps only the first and last name columns.
        localServer.server.anotherClient.updateEvent(GuestsSteps.SPRING_GALA, mapOf("fieldsManagement" to mapOf("guestFieldsManagement" to mapOf("fields" to listOf(
            mapOf("guestFieldId" to 1, "guestFieldName" to "First Name", "order" to 1),
            mapOf("guestFieldId" to 2, "guestFieldName" to "Last Name", "order" to 2))))))
        // Only rows on screen are checked, as the list rebinds them when the event update arrives.
        Screens.waitUntil("the third column emptied in the shown rows", 30_000) { guests.childCount > 0 && shownThirdColumns().all { it.isEmpty() } }
    }
}
