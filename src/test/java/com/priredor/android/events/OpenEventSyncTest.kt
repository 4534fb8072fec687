/*
 * Both tests log in from the splash screen and open event 5001's hub. The first test waits for the
 * progress fragment and for a non-null event anchor, then checks the downloaded guest lists and a
 * guest. It then checks that guest in through GuestRepository, leaves the Pusher channel and has
 * the other client rename a second guest. A single pull-to-refresh sync therefore has to carry
 * changes in both directions. The second test builds the hub with Robolectric so it can stop and
 * restart the activity while the progress screen shows its last message.
 */
package com.priredor.android.events

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.manager.PusherManager
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.bottombar.EventBottomBar
import com.priredor.android.view.syncprogress.SyncProgressFragment
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Tapping an event opens its hub with the bottom bar; the first sync shows the
 * progress screen (closed at the sync's end, also when the user left the app meanwhile) and downloads the guest lists and guests; a later sync sends a change made on
 * the device (a check-in) to the server and takes another client's edit.
 */
@RunWith(RobolectricTestRunner::class)
class OpenEventSyncTest {

    @get:Rule
    val localServer = LocalServer()

    /**
     * syncIDs of two guests of event 5001. ada is checked in from the device and charles is edited
     * by the other client.
     */
    private val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"
    private val charles = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405102"

    @Test
    fun firstSyncDownloadsTheEventAndLaterSyncsSendLocalChanges() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the events listed") { "Spring Gala" in Screens.rowTexts(list, R.id.eventNameTextView) }
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        val hub = Screens.follow(EventDetailActivity::class.java)
        // The click on the event row passes the server id in EVENT_ID; 0 is only the default for a
        // missing extra.
        assertEquals(5001, hub.intent.getIntExtra("EVENT_ID", 0))
        assertTrue(hub.findViewById<EventBottomBar>(R.id.eventDetailBottomBar) != null)

        Screens.waitUntil("the sync progress screen") {
            hub.supportFragmentManager.findFragmentByTag(SyncProgressFragment::class.java.name) != null
        }
        val db = MainApplication.getDatabase()
        // The test treats a non-null anchor as the end of the first sync, so the database reads
        // below see the downloaded data.
        Screens.waitUntil("the first sync to end") { Screens.onWorker { db.eventDao().getEvent(5001).anchor != null } }
        Screens.onWorker {
            assertEquals(listOf("General", "VIP"), db.guestListDao().getGuestListsForEvent(5001).mapNotNull { it.name }.sorted())
            assertTrue(db.guestDao().getGuestsOfEvent(5001).any { it.syncID == ada && it.firstName == "Ada" })
        }
        Screens.waitUntil("the guest lists shown") {
            // Elvis binds tighter than >, so a missing view or adapter counts as zero rows.
            hub.findViewById<RecyclerView>(R.id.guestListsRecyclerView)?.adapter?.itemCount ?: 0 > 0
        }

        Screens.onWorker {
            // A repository built directly on the app database makes the check-in a local change.
            // It runs on the worker because it goes through Room.
            val guests = GuestRepository(db, APIClient())
            guests.checkInMainGuest(guests.getGuest(ada, 5001)!!.id)
        }
        // Without the live channel (as when the socket has dropped), another client's edit comes
        // with the next sync.
        PusherManager.getInstance().unsubscribeChannel()
        // Waiting until the server sees the unsubscribe keeps the other client's edit from
        // arriving live, so only the sync can bring it.
        Screens.waitUntil("the channel left") { !localServer.server.isSubscribed("private-5001") }
        localServer.server.anotherClient.updateGuest(5001, charles, mapOf("firstName" to "Charlie"))
        // The one sync started here must both send Ada's check-in and fetch Charlie's new name.
        Screens.pullToRefresh(hub.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))
        Screens.waitUntil("the check-in on the server") {
            // A server count of 1 shows that the local check-in was sent.
            localServer.server.anotherClient.guestJson(5001, ada)!!["checkedGuests"]!!.jsonPrimitive.int == 1
        }
        Screens.waitUntil("the server's edit in the app") {
            Screens.onWorker { db.guestDao().getGuestsOfEvent(5001).single { it.syncID == charles }.firstName } == "Charlie"
        }
    }

    @Test
    fun theProgressScreenClosesWhenTheAppIsLeftAsTheFirstSyncEnds() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the events listed") { "Spring Gala" in Screens.rowTexts(list, R.id.eventNameTextView) }
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        // Building the activity from the started intent, instead of following it, gives a
        // controller whose lifecycle the test can drive step by step.
        val hub = Robolectric.buildActivity(EventDetailActivity::class.java, Screens.nextStarted()).setup()
        fun progress() = hub.get().supportFragmentManager.findFragmentByTag(SyncProgressFragment::class.java.name)
        Screens.waitUntil("the sync's last message") {
            // The finalizing string among the fragment's texts marks the sync's last stage. A
            // missing fragment or view makes the check false.
            progress()?.view?.let { hub.get().getString(R.string.sync_finalizing) in GuestsSteps.texts(it) } == true
        }

        // The user leaves the app while the last message shows, and comes back.
        hub.pause().stop()
        // The one-second sleep gives the sync time to end while the hub is stopped.
        Thread.sleep(1000)
        hub.start().resume()
        // The fragment must close after the resume, even though the sync ended while the hub was
        // not started.
        Screens.waitUntil("the progress screen closed") { progress() == null }
    }
}
