// Test steps shared by the seating tests: from SplashActivity log in as the seed's planner,
// open the event, wait for its first sync and open the seating tab (tablets only), then find the
// tables, seats and texts on screen and tap them as a user would.
package com.priredor.android.seating

import android.app.Activity
import android.view.DragEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.SyncManager
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.seating.SeatingMapFragment
import com.priredor.android.view.seating.SeatingRootFragment
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.view.seating.tables.TableSeatButton
import com.priredor.android.view.seating.views.SeatingTableDraggedView
import com.priredor.android.view.splash.SplashActivity
import com.priredor.kmm.SeatingMapItemType
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog

object SeatingSteps {

    const val SPRING_GALA = "Spring Gala"
    const val SPRING_GALA_ID = 5001

    /** Splash → login → Events → the event; returns once its first sync has stored the event. */
    fun openEvent(name: String = SPRING_GALA, eventId: Int = SPRING_GALA_ID): EventDetailActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Screens.follow(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etUsername).setText("planner@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("Planner#2024")
        login.findViewById<Button>(R.id.btLogin).performClick()
        val events = Screens.follow(EventsActivity::class.java)
        tap(waitForText(events, name))
        val detail = Screens.follow(EventDetailActivity::class.java)
        Screens.waitUntil("event $eventId synced", 30_000) {
            Screens.onWorker { MainApplication.getDatabase().eventDao().getSyncedEvents() }.any { it.eventServerId == eventId }
        }
        return detail
    }

    /** Taps the seating item of the bottom bar and waits until the floor plan shows its tables. */
    fun openSeating(detail: EventDetailActivity): SeatingMapFragment {
        Screens.waitUntil("the seating tab shown") { detail.findViewById<View>(R.id.ebSeating).isShown }
        tap(detail.findViewById(R.id.ebSeating))
        val map = seatingMap(detail)
        Screens.waitUntil("tables on the floor plan") { tables(map).isNotEmpty() }
        return map
    }

    /** From the seating settings, edits the floor plan: a round table dragged from the tables list to (600, 300). */
    fun editAndDropRoundTable(detail: EventDetailActivity) {
        tap(detail.findViewById(R.id.fabSeatingSettings))
        tap(waitForText(detail, "Edit floor plan"))
        var card: View = waitForTextWhere(detail.findViewById<View>(R.id.rlSeatingTables), "the round table card") { it == "Round table" }
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performLongClick()
        dropOnFloorPlan(detail, SeatingTableDraggedView(SeatingMapItemType.ROUND_TABLE.value), 600f, 300f)
    }

    /** Opens the floor plan list from the seating title and picks the floor plan named [name]. */
    fun chooseFloorPlan(detail: EventDetailActivity, name: String) {
        tap(detail.findViewById(R.id.tvTitle))
        var item: TextView? = null
        Screens.waitUntil("floor plan $name listed") {
            item = findText(detail.findViewById(R.id.flChooseFloorplan), name)
            item != null
        }
        tap(item!!)
    }

    /** The window of the dialog shown last (the colours and filters screens open in one). */
    fun dialogWindow(): View {
        var view: View? = null
        Screens.waitUntil("a dialog") {
            view = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            view != null
        }
        return view!!
    }

    /** The screen laid over the whole activity (the More menu opens there), once it shows. */
    fun overlay(detail: EventDetailActivity): View {
        var view: View? = null
        Screens.waitUntil("a screen over the activity") {
            view = detail.supportFragmentManager.findFragmentById(android.R.id.content)?.view
            view != null
        }
        return view!!
    }

    fun seatingRoot(detail: EventDetailActivity): SeatingRootFragment =
        detail.supportFragmentManager.findFragmentById(R.id.container) as SeatingRootFragment

    fun seatingMap(detail: EventDetailActivity): SeatingMapFragment {
        var map: SeatingMapFragment? = null
        Screens.waitUntil("the seating map") {
            map = (detail.supportFragmentManager.findFragmentById(R.id.container) as? SeatingRootFragment)
                ?.childFragmentManager?.findFragmentById(R.id.flSeatingMap) as? SeatingMapFragment
            map?.view != null
        }
        return map!!
    }

    fun tables(map: SeatingMapFragment): List<SeatingMapItemView> =
        Screens.allViews(map.requireView()).filterIsInstance<SeatingMapItemView>()

    fun table(map: SeatingMapFragment, label: String): SeatingMapItemView =
        tables(map).first { it.itemLabel == label }

    fun seat(table: SeatingMapItemView, seatLabel: String): TableSeatButton =
        table.getTableSeatButtons().first { it.seatView.seatLabel == seatLabel }

    /** The popup window shown last (the chair detail opens in one), once it shows this text. */
    fun popupText(text: String): TextView {
        var found: TextView? = null
        Screens.waitUntil("\"$text\" in a popup") {
            val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
            found = popup?.takeIf { it.isShowing }?.contentView?.let { findText(it, text) }
            found != null
        }
        return found!!
    }

    /** Waits until the guest's pending local change has been sent and cleared and no sync runs. */
    fun waitForSyncOf(guestSyncId: String) {
        Screens.waitUntil("the guest's change synced and cleared", 30_000) {
            !SyncManager.running.get() && Screens.onWorker {
                val db = MainApplication.getDatabase()
                db.guestDao().getGuest(guestSyncId)?.let { db.guestUpdateDao().getGuestUpdate(it.id) } == null
            }
        }
    }

    /**
     * Drags onto the floor plan as the system does: the drag starts, the item is dropped at (x, y)
     * in the plan's pixels, the drag ends. [localState] is what the app handed to startDragAndDrop.
     */
    fun dropOnFloorPlan(detail: EventDetailActivity, localState: SeatingTableDraggedView, x: Float, y: Float) {
        val plan = detail.findViewById<View>(R.id.rlSeatingMap)
        for (action in listOf(DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED)) {
            plan.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).setLocalState(localState).build())
        }
        Screens.waitUntil("the drop handled") { true }
    }

    /** The shown texts of each laid-out row of a list. */
    fun rowTexts(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { i ->
            Screens.allViews(list.getChildAt(i)).filterIsInstance<TextView>().filter { it.isShown && !it.text.isNullOrEmpty() }.map { it.text.toString() }
        }

    /** The occupied seats of a table as "seat label:first name". */
    fun guestsOn(table: SeatingMapItemView): List<String> =
        table.getTableSeatButtons().mapNotNull { b -> b.seatView.guest?.let { "${b.seatView.seatLabel}:${it.firstName}" } }

    /** The message of the alert dialog shown last, once one shows. */
    fun alertMessage(): String {
        var message: String? = null
        Screens.waitUntil("an alert") {
            message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            message != null
        }
        return message!!
    }

    /**
     * Waits until a shown view of the activity has exactly this text, and returns it; lists are
     * scrolled row by row to bring it into view, as a user would.
     */
    fun waitForText(activity: Activity, text: String, timeoutMs: Long = 20_000): TextView =
        waitForTextWhere(activity.window.decorView, "\"$text\"", timeoutMs) { it == text }

    fun waitForTextWhere(activity: Activity, what: String, timeoutMs: Long = 20_000, matches: (String) -> Boolean): TextView =
        waitForTextWhere(activity.window.decorView, what, timeoutMs, matches)

    /** As [waitForText], inside [root], for the first shown text that matches [matches]. */
    fun waitForTextWhere(root: View, what: String, timeoutMs: Long = 20_000, matches: (String) -> Boolean): TextView {
        var found: TextView? = null
        var step = 0
        Screens.waitUntil("$what on screen", timeoutMs) {
            found = Screens.allViews(root).filterIsInstance<TextView>().firstOrNull { it.isShown && matches(it.text?.toString() ?: "") }
            if (found == null) Screens.allViews(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { list ->
                val count = list.adapter?.itemCount ?: 0
                if (count > 0) list.scrollToPosition(step % count)
            }
            step++
            found != null
        }
        return found!!
    }

    fun findText(root: View, text: String): TextView? =
        Screens.allViews(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text?.toString() == text }

    /** Taps a view, or the nearest holder of it that takes taps. */
    fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: break
        v.performClick()
        Screens.waitUntil("the tap to be handled") { true }
    }
}
