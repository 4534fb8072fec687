// Test steps of the more-menu, email-support, consent-form, attachment and covid-certificate
// tests: open the seed's Spring Gala's More menu or one of its guests (GuestsSteps, AppSteps).
package com.priredor.android.moremenu

import android.os.Looper
import android.view.View
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestdetail.GuestDetailFragment
import com.priredor.android.view.moremenu.MoreFragment
import org.robolectric.Shadows.shadowOf

object EventSteps {

    /** Opens the event's More menu from the bottom bar and returns its view once the rows are shown. */
    fun openMoreMenu(hub: EventDetailActivity): View {
        hub.findViewById<View>(R.id.ebMore).performClick()
        var more: MoreFragment? = null
        Screens.waitUntil("the More menu's rows") {
            more = hub.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MoreFragment>().firstOrNull()
            more?.view?.let { AppSteps.findText(it, hub.getString(R.string.logout)) } != null
        }
        return more!!.requireView()
    }

    /** Opens the guest list [guestListName] and the guest whose row shows [guestName] (e.g. the last name). */
    fun openGuest(hub: EventDetailActivity, guestListName: String, guestName: String): GuestDetailFragment {
        val lists = GuestsSteps.list(hub, R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, guestListName))
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        Screens.waitUntil("$guestName listed") { GuestsSteps.rowWith(guests, guestName) >= 0 }
        Screens.clickRow(guests, GuestsSteps.rowWith(guests, guestName))
        var detail: GuestDetailFragment? = null
        Screens.waitUntil("$guestName's detail") {
            detail = allFragments(hub).filterIsInstance<GuestDetailFragment>().firstOrNull { it.view != null }
            detail != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        return detail!!
    }

    fun allFragments(hub: EventDetailActivity): List<androidx.fragment.app.Fragment> {
        fun below(fragment: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { below(it) }
        return hub.supportFragmentManager.fragments.flatMap { below(it) }
    }
}
