// Test steps shared by the guests tests: from SplashActivity, log in as the planner of the
// local server's seed, open an event from the Events list and wait for its first sync; read and
// tap list rows as their adapters bind them.
package com.priredor.android.guests

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.GuestList
import com.priredor.android.model.User
import com.priredor.android.testing.LocalServer
import kotlinx.serialization.json.JsonArray
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestdetail.GuestDetailFragment

object GuestsSteps {

    const val SPRING_GALA = 5001
    const val ADA = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"

    /** Straight into the database, for the rule tests: the user anna, her event 77 "Gala", its guest list 11 "VIP" and [moreLists]. */
    fun seedEvent(db: AppDatabase, vararg moreLists: GuestList) {
        db.userDao().insertUser(User(userServerId = 1, accountId = 3, username = "anna", email = "anna@example.com",
            intercomUserHash = null, role = 0, isSamlLogin = false, accountPermissionName = null))
        db.eventDao().insertEvent(Event(eventServerId = 77, name = "Gala", userFk = 1))
        db.guestListDao().insertGuestLists(listOf(GuestList(guestListServerId = 11, name = "VIP", eventFk = 77)) + moreLists)
    }

    /** Splash → Login → Events → the event's hub, once its first sync has brought the guest lists. */
    fun openEvent(name: String = "Spring Gala", eventId: Int = SPRING_GALA): EventDetailActivity =
        openEventController(name, eventId).get()

    /** As [openEvent], with the hub's controller (to take it through the system's steps). */
    fun openEventController(name: String = "Spring Gala", eventId: Int = SPRING_GALA): ActivityController<EventDetailActivity> {
        // The device plays the app's sounds (check-in ticks).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the event $name listed") { name in Screens.rowTexts(list, R.id.eventNameTextView) }
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf(name))
        val controller = Robolectric.buildActivity(EventDetailActivity::class.java, Screens.nextStarted()).setup()
        val hub = controller.get()
        val db = MainApplication.getDatabase()
        Screens.waitUntil("the first sync of $name", 30_000) { Screens.onWorker { db.eventDao().getEvent(eventId).anchor != null } }
        Screens.waitUntil("the guest lists shown") {
            (hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)?.adapter?.itemCount ?: 0) > 1
        }
        return controller
    }

    /** Opens the guest list [listName] and, in it, the guest whose row starts with [guestName]: the guest's detail list. */
    fun openGuest(hub: EventDetailActivity, listName: String, guestName: String): RecyclerView {
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, rowWith(lists, listName))
        val guests = list(hub, R.id.guestsRecyclerView)
        Screens.waitUntil("$guestName listed") { rows(guests).any { it.startsWith("$guestName ") } }
        Screens.clickRow(guests, rows(guests).indexOfFirst { it.startsWith("$guestName ") })
        val detail = list(hub, R.id.rlGuestDetail)
        Screens.waitUntil("$guestName's detail") { rows(detail).any { it.startsWith("Name $guestName") } }
        return detail
    }

    /**
     * Another client (the organiser on the web) adds columns to the Spring Gala's guest fields
     * before the app starts: party size, phone number, seating colour and a colour custom field
     * ("Table colour", red or blue).
     */
    fun organiserAddsColumns(localServer: LocalServer) {
        val fields = listOf(
            mapOf("guestFieldId" to 1, "guestFieldName" to "First Name", "order" to 1),
            mapOf("guestFieldId" to 2, "guestFieldName" to "Last Name", "order" to 2),
            mapOf("guestFieldId" to 3, "guestFieldName" to "Guests", "order" to 3),
            mapOf("guestFieldId" to 4, "guestFieldName" to "Status", "order" to 4),
            mapOf("guestFieldId" to 9, "guestFieldName" to "Email", "order" to 5),
            mapOf("guestFieldId" to 10, "guestFieldName" to "Phone", "order" to 6),
            mapOf("guestFieldId" to 7, "guestFieldName" to "Seating colour", "order" to 7),
            mapOf("guestFieldId" to 16, "guestFieldName" to "Dietary", "order" to 8, "eventCustomFieldId" to 301),
            mapOf("guestFieldId" to 16, "guestFieldName" to "Table colour", "order" to 9, "eventCustomFieldId" to 304))
        val client = localServer.server.anotherClient
        val customFields = localServer.server.store.event(SPRING_GALA)!!.fields["eventCustomFields"] as JsonArray
        val tableColour = mapOf("id" to 304, "name" to "Table colour", "dataTypeName" to "Color", "dataType" to 4, "order" to 4,
            "options" to listOf(mapOf("id" to 331, "value" to "Red", "rgbColor" to "#e6194b", "order" to 1),
                mapOf("id" to 332, "value" to "Blue", "rgbColor" to "#436cb8", "order" to 2)))
        client.updateEvent(SPRING_GALA, mapOf("fieldsManagement" to mapOf("guestFieldsManagement" to mapOf("fields" to fields)),
            "eventCustomFields" to customFields + listOf(tableColour)))
    }

    /** The shown fragment of this type, anywhere in the hub's fragments. */
    fun <T : Fragment> fragment(hub: EventDetailActivity, type: Class<T>): T {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var found: T? = null
        Screens.waitUntil("the ${type.simpleName}") {
            found = all(hub.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isAdded && it.view != null }
            found != null
        }
        return found!!
    }

    /** Types [value] into the text field of the form row labelled [label]. */
    fun type(form: RecyclerView, label: String, value: String) {
        val position = rows(form).indexOfFirst { it == label || it.startsWith("$label ") }
        boundRow(form, position).findViewById<EditText>(R.id.etEditGuestValue).setText(value)
    }

    /** The toolbar's back button of a field editor. */
    fun back(editor: Fragment) {
        editor.requireView().findViewById<TextView>(R.id.tvLeft).performClick()
        Screens.waitUntil("the editor closed") { !editor.isAdded }
    }

    /** The Edit button of the guest detail's toolbar. */
    fun editButton(hub: EventDetailActivity): TextView =
        fragment(hub, GuestDetailFragment::class.java).requireView().findViewById<View>(R.id.tbGuestDetail).findViewById(R.id.tvRight)

    /**
     * A finger's swipe over a shown list row, from its right edge leftwards by [fraction] of its
     * width (negative: rightwards from its left edge), in small moves, then lifted.
     */
    fun swipe(list: RecyclerView, row: View, fraction: Float) {
        val start = row.left + if (fraction > 0) row.width * 0.95f else row.width * 0.05f
        gesture(list, start, row.top + row.height / 2f, -fraction * row.width, 0f, holdMs = 0)
    }

    /** A long press on a shown list row, then a drag by [dy] pixels, then lifted. */
    fun drag(list: RecyclerView, row: View, dy: Float) =
        gesture(list, row.left + row.width / 2f, row.top + row.height / 2f, 0f, dy, holdMs = 700)

    private fun gesture(list: RecyclerView, x: Float, y: Float, dx: Float, dy: Float, holdMs: Long) {
        val t = SystemClock.uptimeMillis()
        var now = t
        fun send(action: Int, px: Float, py: Float) {
            val event = MotionEvent.obtain(t, now, action, px, py, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            // The row is drawn as it moves (ItemTouchHelper and swipe buttons paint in draw).
            list.draw(Canvas(Bitmap.createBitmap(list.width.coerceAtLeast(1), list.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            Screens.waitUntil("the move to be handled", step = java.time.Duration.ofMillis(16)) { true }
            now += 16
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        if (holdMs > 0) {
            Screens.waitUntil("a long press", step = java.time.Duration.ofMillis(holdMs)) { true }
            now += holdMs
        }
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, x + dx * i / 20, y + dy * i / 20)
        // The finger rests at the end a moment, as the list settles under it.
        repeat(10) { send(MotionEvent.ACTION_MOVE, x + dx, y + dy) }
        send(MotionEvent.ACTION_UP, x + dx, y + dy)
    }

    /** The row at [position] as the list's adapter binds it, to read or tap its views. */
    fun boundRow(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Every non-empty text of each row, joined, as the adapter binds the rows. */
    fun rows(list: RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map { position ->
            texts(boundRow(list, position)).joinToString(" ")
        }

    /** The position of the first row whose texts contain [text]. */
    fun rowWith(list: RecyclerView, text: String): Int = rows(list).indexOfFirst { text in it }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() && view.visibility == View.VISIBLE })
        is ViewGroup -> if (view.visibility != View.VISIBLE) emptyList() else (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list with this id in the hub's window (fragments added to the content view included). */
    fun list(hub: EventDetailActivity, id: Int): RecyclerView {
        var found: RecyclerView? = null
        Screens.waitUntil("the list ${hub.resources.getResourceEntryName(id)}") {
            found = hub.window.decorView.findViewById(id)
            found?.adapter != null
        }
        return found!!
    }
}
