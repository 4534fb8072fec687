package com.priredor.android.guests

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.manager.SyncManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.sortmenu.SortMenuFragment
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * All guests of the event: the counters, a search typed in the search bar, the
 * sort by the last-name column, the face sheet's filters (checked in, confirmed) and sort by last
 * name, and a swipe on a guest's row whose check-in button checks the guest in, then out: each
 * counted and sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class GuestListTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun searchSortFilterCountersAndSwipeCheckInAndOut() {
        val hub = GuestsSteps.openEvent()
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "3 confirmed · 5 guests"))
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        fun names(list: RecyclerView) = GuestsSteps.rows(list).map { row -> listOf("Ada", "Charles", "Grace", "Alan").first { it in row } }
        fun view(id: Int): View = hub.window.decorView.findViewById(id)
        fun counters() = listOf(R.id.tvCheckedGuests, R.id.tvTotalGuests).map { (view(it) as TextView).text.toString() }
        Screens.waitUntil("all guests") { names(guests).size == 4 }
        Screens.waitUntil("the counters") { counters() == listOf("1 checked in", "3 confirmed") }

        (view(R.id.etSearchGuests) as EditText).setText("lov")
        Screens.waitUntil("the search") { names(guests) == listOf("Ada") }
        (view(R.id.etSearchGuests) as EditText).setText("")
        Screens.waitUntil("the search cleared") { names(guests).size == 4 }
        view(R.id.btSecondSortButton).performClick()
        Screens.waitUntil("by last name") { names(guests) == listOf("Charles", "Grace", "Ada", "Alan") }

        view(R.id.btGuestsFaceSheet).performClick()
        val sheet = GuestsSteps.list(hub, R.id.guestsFaceSheetRecyclerView)
        Screens.waitUntil("the face sheet") { names(sheet) == listOf("Ada", "Charles") }
        menu(hub, R.id.ivFilterGuests, hub.getString(R.string.filter_guests_checked_in))
        Screens.waitUntil("the checked-in guests") { names(sheet) == listOf("Charles") }
        menu(hub, R.id.ivFilterGuests, hub.getString(R.string.filter_guests_confirmed))
        Screens.waitUntil("the confirmed guests") { names(sheet) == listOf("Ada") }
        menu(hub, R.id.ivFilterGuests, hub.getString(R.string.filter_guests_confirmed))
        menu(hub, R.id.ivSortGuests, hub.getString(R.string.sort_guests_last_name))
        Screens.waitUntil("the face sheet by last name") { names(sheet) == listOf("Charles", "Ada") }

        // Back to the list, in a new view: a swipe on Ada's row shows her check-in button; a tap on it
        // checks her in, then out.
        view(R.id.btGuestsList).performClick()
        val shown = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        fun ada() = localServer.server.anotherClient.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)!!["checkedGuests"]!!.jsonPrimitive.int
        listOf(Triple(1, "Checked-In", "2 checked in"), Triple(0, "Confirmed", "1 checked in")).forEach { (checked, status, counted) ->
            swipeAndTapCheckIn(shown, "Ada")
            Screens.waitUntil("Ada's check-in ($checked) on the server", 30_000) { ada() == checked && !SyncManager.running.get() }
            Screens.waitUntil("Ada's row and the counters after it") {
                GuestsSteps.rowWith(shown, "Ada Lovelace $status") >= 0 && counters() == listOf(counted, "3 confirmed")
            }
        }
    }

    @Test
    fun anEventWithoutGuestFieldsOfItsOwnListsItsGuests() {
        GuestsSteps.openGuest(GuestsSteps.openEvent("Board Meeting", 5002), "Members", "Edsger")
    }

    /** Opens the face sheet's filter or sort menu and taps one of its rows. */
    private fun menu(hub: EventDetailActivity, button: Int, item: String) {
        hub.window.decorView.findViewById<View>(button).performClick()
        val menu = GuestsSteps.fragment(hub, SortMenuFragment::class.java).requireView()
        val list = Screens.allViews(menu).filterIsInstance<RecyclerView>().single()
        Screens.waitUntil("$item in the menu") { GuestsSteps.rowWith(list, item) >= 0 }
        Screens.clickRow(list, GuestsSteps.rowWith(list, item))
    }

    /** Scrolls to the row of [name], swipes it rightwards and taps the first button it uncovers (60 dp wide). */
    private fun swipeAndTapCheckIn(list: RecyclerView, name: String) {
        list.scrollToPosition(GuestsSteps.rowWith(list, name))
        var found: View? = null
        Screens.waitUntil("$name's row shown") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in GuestsSteps.texts(it).joinToString(" ") }
            found?.translationX == 0f
        }
        val row = found!!
        GuestsSteps.swipe(list, row, -0.5f)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(t, t, action, row.left + 30 * list.resources.displayMetrics.density, row.top + row.height / 2f, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
