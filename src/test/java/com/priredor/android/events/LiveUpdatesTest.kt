/*
 * Logs in, opens event 5001 and waits for both its first sync (a non-null anchor) and the server's
 * record of the private-5001 subscription before any server-side change is made. After that, each
 * change made by the server's other client is followed by a wait that reads the Room database on a
 * worker thread until the change shows there. The second test runs one sync by hand on its own
 * thread while holding SyncManager.GUEST_UPDATE. It then checks that a later pull-to-refresh sync
 * leaves the count of uploaded guest pictures unchanged.
 */
package com.priredor.android.events

import android.graphics.Bitmap
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.manager.SyncManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With an event open, what another client changes on the server (guest created,
 * updated, deleted; guest list deleted; event updated, another event deleted) reaches the app's
 * data through Pusher.
 */
@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {

    /**
     * Both tests reach the rule's server through localServer.server, both to change data and to
     * read what the app sent.
     */
    @get:Rule
    val localServer = LocalServer()

    @Test
    fun otherClientsChangesArriveLive() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the events listed") { "Spring Gala" in Screens.rowTexts(list, R.id.eventNameTextView) }
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        Screens.follow(EventDetailActivity::class.java)
        val db = MainApplication.getDatabase()
        // Both waits come before any other-client change, so every change below is made to an
        // event that is already synced and subscribed.
        Screens.waitUntil("the first sync") { Screens.onWorker { db.eventDao().getEvent(5001).anchor != null } }
        Screens.waitUntil("the event channel") { localServer.server.isSubscribed("private-5001") }
        // Maps each stored guest's syncID to its first name; a syncID missing from the map means
        // the guest is gone from the local database.
        fun guests() = Screens.onWorker { db.guestDao().getGuestsOfEvent(5001).associate { it.syncID to it.firstName } }
        val other = localServer.server.anotherClient

        // createGuest's result is the syncID the later update and delete use, and the key looked
        // up in guests().
        val grace = other.createGuest(5001, 602, mapOf("firstName" to "Grace", "lastName" to "Hopper"))
        Screens.waitUntil("the created guest") { guests()[grace] == "Grace" }
        other.updateGuest(5001, grace, mapOf("firstName" to "Amazing Grace"))
        Screens.waitUntil("the updated guest") { guests()[grace] == "Amazing Grace" }
        other.deleteGuest(5001, grace)
        Screens.waitUntil("the deleted guest gone") { grace !in guests() }

        other.deleteGuestList(5001, 602)
        // After list 602 is deleted, the wait expects list 601 to be the only list left for the
        // event.
        Screens.waitUntil("the deleted guest list gone") {
            Screens.onWorker { db.guestListDao().getGuestListsForEvent(5001).map { it.guestListServerId } } == listOf(601)
        }

        other.updateEvent(5001, mapOf("name" to "Spring Gala 2"))
        Screens.waitUntil("the renamed event") { Screens.onWorker { db.eventDao().getEvent(5001).name } == "Spring Gala 2" }
        other.deleteEvent(5002)
        // The deletion of 5002 is read through the upcoming events as of now, which must then hold
        // 5001 alone.
        Screens.waitUntil("the deleted event gone") {
            Screens.onWorker { db.eventDao().getUpcomingEvents(Date()).map { it.eventServerId } } == listOf(5001)
        }
    }

    @Test
    fun aPhotoTheServerSendsBackIsNotUploadedAgain() {
        val hub = GuestsSteps.openEvent()
        val db = MainApplication.getDatabase()
        // SyncManager.running being false marks the end of the first sync, so the hand-run sync
        // below does not overlap it.
        Screens.waitUntil("the event channel and the first sync's end") { localServer.server.isSubscribed("private-5001") && !SyncManager.running.get() }
        // A photo for each guest as their edit form saves it: a local file still to upload.
        val photo = File(hub.cacheDir, "photo.png")
        // A 200 by 200 ARGB bitmap compressed as PNG gives the file real image bytes to upload.
        FileOutputStream(photo).use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val guests = Screens.onWorker {
            // Every guest gets the same file URI and hasLocalImage = true, and the block returns
            // how many guests were marked; that count is the number of uploads expected.
            db.guestDao().getGuestsOfEvent(5001).onEach { db.guestDao().updateGuest(it.apply { pictureURL = Uri.fromFile(photo).toString(); hasLocalImage = true }) }.size
        }
        // Counts the files the server stores under the guest pictures prefix, read while holding
        // the server's lock.
        fun uploads() = localServer.server.locked { localServer.server.store.files.keys.count { it.startsWith("files/pictures/guest/") } }

        // A sync uploads them holding the guests' lock throughout (as another
        // guest change may hold it then), so the guests the server sends back with its copies
        // (Pusher guestUpdate) wait for the lock until the uploads are over.
        val sync = thread { synchronized(SyncManager.GUEST_UPDATE) { runBlocking { SyncManager.syncEvent(5001, false, false, hub, null) } } }
        Screens.waitUntil("the sync with the uploads") { !sync.isAlive }
        // Exactly one upload for each marked guest.
        assertEquals(guests, uploads())
        val refresh = hub.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer)
        Screens.pullToRefresh(refresh)
        // isRefreshing turning false marks the end of the sync that the pull started.
        Screens.waitUntil("the next sync") { !refresh.isRefreshing }
        assertEquals("the next sync uploads no photo again", guests, uploads())
    }
}
