/*
 * Opens event 5001, waits for its first sync, turns the sync-notifications preference on, then
 * starts a second sync with pull-to-refresh. While it waits, the test reads the status view's text
 * on every check where the view is visible and keeps each distinct text in a set. It then asserts
 * that every text seen is either the syncing message with the event's name or the sync-complete
 * message.
 */
package com.priredor.android.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.SyncStatusView
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.syncprogress.SyncProgressFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the sync-notifications setting on, a sync of the open event shows its
 * messages ("Syncing …", then "Sync complete") in the event hub's status view.
 */
@RunWith(RobolectricTestRunner::class)
class SyncMessagesTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun syncMessagesShowInTheStatusView() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the events listed") { "Spring Gala" in Screens.rowTexts(list, R.id.eventNameTextView) }
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        val hub = Screens.follow(EventDetailActivity::class.java)
        Screens.waitUntil("the first sync") { Screens.onWorker { MainApplication.getDatabase().eventDao().getEvent(5001).anchor != null } }

        // The More menu's "sync notifications" switch stores this setting.
        PreferencesManager.getInstance(hub).write(PreferencesManager.SETTINGS_SYNC_NOTIFICATIONS_OPTIONS, true)
        // The refresh starts only once the progress fragment is gone, so the messages come from
        // the second sync.
        Screens.waitUntil("the progress screen closed") {
            hub.supportFragmentManager.findFragmentByTag(SyncProgressFragment::class.java.name) == null
        }
        Screens.pullToRefresh(hub.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))

        val status = hub.findViewById<SyncStatusView>(R.id.vSyncStatus)
        // A set keeps each message once, however often it is sampled.
        val seen = mutableSetOf<String>()
        Screens.waitUntil("the sync-complete message") {
            // Text is recorded only while the view is visible, so text left in a hidden view does
            // not count.
            if (status.visibility == View.VISIBLE) seen += status.findViewById<TextView>(R.id.tvSyncStatus).text.toString()
            hub.getString(R.string.sync_event_successful) in seen
        }
        // Passing the set as the assertion message shows every text seen if one is unexpected.
        assertTrue(seen.toString(), seen.all { it == hub.getString(R.string.sync_event_message, "Spring Gala") || it == hub.getString(R.string.sync_event_successful) })
    }
}
