/*
 * Opens the event's lists screen and reads each row as one text. It then opens the event images
 * full screen, switches the same list to sessions, opens one session, and uses the guests screen's
 * title to pick another guest list. The second test recreates the activity while the chooser is
 * open and checks that the choice still reaches the guests screen, taking the activity and its
 * lists again from the controller.
 */
package com.priredor.android.guests

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.chooseguestlists.ChooseGuestListFragment
import com.priredor.android.view.guestlists.EventImagesFragment
import com.priredor.android.view.guests.GuestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An event's guest lists and sessions with their counts, opening a session,
 * switching to another guest list from the guests screen, and the event's images.
 */
@RunWith(RobolectricTestRunner::class)
class GuestListsAndSessionsTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun listsAndSessionsWithCountsSwitchingAndImages() {
        val hub = GuestsSteps.openEvent()
        val lists = hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        val rows = GuestsSteps.rows(lists)
        assertTrue(rows.toString(), "VIP 3 confirmed · 3 guests · 1 checked in" in rows)
        assertTrue(rows.toString(), "General 0 confirmed · 2 guests · 0 checked in" in rows)
        // The All guests row sums the two lists: 3 + 0 confirmed, 3 + 2 = 5 guests, 1 + 0 checked
        // in.
        assertTrue(rows.toString(), "All guests 3 confirmed · 5 guests · 1 checked in" in rows)

        // The event's images: a tap on the header's picture shows them full screen.
        val pager = GuestsSteps.boundRow(lists, 0).findViewById<ViewPager>(R.id.vpEventImages)
        // instantiateItem builds page 0 directly, so its image can be clicked without waiting for
        // the pager's layout.
        val page = pager.adapter!!.instantiateItem(pager, 0) as android.view.View
        page.findViewById<ImageView>(R.id.ivEventImage).performClick()
        Screens.waitUntil("the event images") { hub.supportFragmentManager.fragments.any { it is EventImagesFragment } }
        val images = hub.supportFragmentManager.fragments.filterIsInstance<EventImagesFragment>().single()
        // The full-screen pager must hold as many images as the header's pager.
        assertEquals(pager.adapter!!.count, images.requireView().findViewById<ViewPager>(R.id.vpEventImages).adapter!!.count)
        images.requireView().findViewById<android.view.View>(R.id.btClose).performClick()
        Screens.waitUntil("the images closed") { hub.supportFragmentManager.fragments.none { it is EventImagesFragment } }

        // Sessions with their counts; a session opens its guests.
        GuestsSteps.boundRow(lists, 0).findViewById<Button>(R.id.btSessions).performClick()
        Screens.waitUntil("the sessions") { GuestsSteps.rowWith(lists, "Welcome drinks") >= 0 }
        // A session's row begins with its counts, so startsWith matches the counts without the
        // session's name.
        assertTrue(GuestsSteps.rows(lists)[GuestsSteps.rowWith(lists, "Welcome drinks")].startsWith("2 confirmed · 2 guests · 0 checked in"))
        assertTrue(GuestsSteps.rows(lists)[GuestsSteps.rowWith(lists, "Dinner")].startsWith("0 confirmed · 0 guests · 0 checked in"))
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "Welcome drinks"))
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        // The first word of each row is a guest's first name; Welcome drinks holds only Ada.
        Screens.waitUntil("the session's guests") { GuestsSteps.rows(guests).map { it.substringBefore(" ") } == listOf("Ada") }

        // The title opens the chooser; picking the VIP list shows its guests.
        val guestsFragment = hub.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GuestsFragment>().single()
        guestsFragment.requireView().findViewById<TextView>(R.id.tvTitle).performClick()
        val chooserLists = GuestsSteps.list(hub, R.id.rlGuestLists)
        Screens.waitUntil("the lists to choose from") { GuestsSteps.rowWith(chooserLists, "VIP") >= 0 }
        Screens.clickRow(chooserLists, GuestsSteps.rowWith(chooserLists, "VIP"))
        Screens.waitUntil("the VIP guests") {
            // Sorting makes the check independent of the list's sort order.
            GuestsSteps.rows(guests).map { it.substringBefore(" ") }.sorted() == listOf("Ada", "Charles")
        }
        // Opened from a guest list, the chooser shows its guest lists, not the sessions.
        guestsFragment.requireView().findViewById<TextView>(R.id.tvTitle).performClick()
        // Both views must be in the hierarchy, since rlSessions is read without a null check.
        // rlGuestLists must also have been laid out with a height above zero.
        Screens.waitUntil("the chooser's guest lists shown") {
            hub.findViewById<View>(R.id.rlGuestLists)?.let { it.isShown && it.height > 0 } == true && !hub.findViewById<View>(R.id.rlSessions).isShown
        }
    }

    @Test
    fun aListChosenAfterTheScreenIsRecreatedIsShown() {
        val controller = GuestsSteps.openEventController()
        val lists = controller.get().findViewById<RecyclerView>(R.id.guestListsRecyclerView)
        Screens.clickRow(lists, GuestsSteps.rowWith(lists, "General"))
        GuestsSteps.fragment(controller.get(), GuestsFragment::class.java).requireView().findViewById<TextView>(R.id.tvTitle).performClick()
        // Waits for the chooser's list, so that the recreation happens while the chooser is open.
        GuestsSteps.list(controller.get(), R.id.rlGuestLists)

        // The system re-creates the screen (a setting changed) while the chooser is open.
        controller.recreate()
        // recreate yields a new activity; the old activity and its views are not used again.
        val hub = controller.get()
        val chooserLists = GuestsSteps.list(hub, R.id.rlGuestLists)
        Screens.waitUntil("the lists to choose from") { GuestsSteps.rowWith(chooserLists, "VIP") >= 0 }
        Screens.clickRow(chooserLists, GuestsSteps.rowWith(chooserLists, "VIP"))
        // The chooser must close itself after the pick; only then is the guests list fetched from
        // the recreated activity.
        Screens.waitUntil("the chooser closed") { hub.supportFragmentManager.fragments.none { it is ChooseGuestListFragment } }
        val guests = GuestsSteps.list(hub, R.id.guestsRecyclerView)
        Screens.waitUntil("the VIP guests") {
            GuestsSteps.rows(guests).map { it.substringBefore(" ") }.sorted() == listOf("Ada", "Charles")
        }
    }
}
