// Test steps of the more-menu, consent-form, attachment and covid-certificate job tests: sign in,
// open an event from the events list (scrolling to it: Robolectric's small screen shows only the
// first rows), open one of its guests.
package com.priredor.android.moremenu

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.moremenu.MoreFragment
import org.robolectric.Shadows.shadowOf

object EventSteps {

    fun signInAndOpenEvent(email: String, password: String, eventName: String, eventId: Int): EventDetailActivity {
        val events = AppSteps.signIn(email, password).get()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        AppSteps.waitUntil("events listed") { (list.adapter?.itemCount ?: 0) > 0 }
        for (position in 0 until list.adapter!!.itemCount) {
            if (AppSteps.findText(list, eventName) != null) break
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        AppSteps.clickText(events, eventName)
        val detail = AppSteps.follow(EventDetailActivity::class.java).get()
        AppSteps.waitUntil("event $eventId synced") {
            AppSteps.offMain { MainApplication.getDatabase().eventDao().getSyncedEvents() }.any { it.eventServerId == eventId }
        }
        return detail
    }

    /** Opens the guest list [guestListName] and the guest [guestName] in it. */
    fun openGuest(detail: EventDetailActivity, guestListName: String, guestName: String): View {
        AppSteps.clickText(detail, guestListName)
        AppSteps.clickText(detail, guestName)
        return detail.window.decorView
    }

    /** Opens the event's More menu from the bottom bar and returns its view once the rows are shown. */
    fun openMoreMenu(detail: EventDetailActivity): View {
        detail.findViewById<View>(R.id.ebMore).performClick()
        var more: MoreFragment? = null
        AppSteps.waitUntil("the More menu's rows") {
            more = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MoreFragment>().firstOrNull()
            more?.view?.let { AppSteps.findText(it, detail.getString(R.string.logout)) } != null
        }
        return more!!.requireView()
    }
}
