package com.priredor.android.guests

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.utils.AutoFitGridLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The face sheet of all guests shows the guests included in it, with the
 * fields and note of the event's list settings; the grid view shows them with the grid settings,
 * several to a row.
 */
@RunWith(RobolectricTestRunner::class)
class FaceSheetTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun listAndGridFollowTheEventsSettings() {
        val hub = GuestsSteps.openEvent()
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "3 confirmed · 5 guests"))
        GuestsSteps.list(hub, R.id.guestsRecyclerView)
        hub.window.decorView.findViewById<Button>(R.id.btGuestsFaceSheet).performClick()
        val sheet = GuestsSteps.list(hub, R.id.guestsFaceSheetRecyclerView)
        Screens.waitUntil("the face sheet") { GuestsSteps.rows(sheet).size == 2 }
        assertEquals(listOf("Ada Lovelace Greet VIPs at the door. Vegetarian", "Charles Babbage Greet VIPs at the door."), GuestsSteps.rows(sheet))
        assertEquals(1, (sheet.layoutManager as AutoFitGridLayoutManager).spanCount)

        hub.window.decorView.findViewById<View>(R.id.ivChangeViewType).performClick()
        Screens.waitUntil("the grid") { GuestsSteps.rows(sheet) == listOf("Ada Lovelace", "Charles Babbage") }
        // Two columns fit this phone's width.
        Screens.waitUntil("two to a row") { (sheet.layoutManager as AutoFitGridLayoutManager).spanCount == 2 }
    }
}
