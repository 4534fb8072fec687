package com.priredor.android.events

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.EventsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * When the first sync of an event fails (the server answers the guest download
 * with an error), the app says so and goes back to Events, the event left unsynced.
 */
@RunWith(RobolectricTestRunner::class)
class FailedFirstSyncTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun failedFirstSyncReturnsToEvents() {
        val events = Screens.logInFromSplash()
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        Screens.waitUntil("the events listed") { "Spring Gala" in Screens.rowTexts(list, R.id.eventNameTextView) }

        // The event's guest download fails on the server; answers take as long as on a network.
        localServer.server.responseDelayMillis = 300
        localServer.server.failRequests("/api/guests/syncV3/5001")
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        val hub = Screens.follow(EventDetailActivity::class.java)

        Screens.waitUntil("the error message") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(hub.getString(R.string.something_went_wrong_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(EventsActivity::class.java.name, Screens.nextStarted().component?.className)
        // The event stays unsynced, so opening it again starts a new first sync.
        Screens.onWorker { assertNull(MainApplication.getDatabase().eventDao().getEvent(5001).anchor) }
    }
}
