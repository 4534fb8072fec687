/*
 * Checks the forced-sync update flow, which runs from a logged-in start through SplashActivity to
 * AppUpdateActivity. It uses a local server, the app's database and the versions file in the app's
 * files directory. The first test sets up the state before the upgrade: it opens an event so that
 * event is synced, checks a guest in on the device, and writes a versions file with no entry for
 * this version. A new splash start must then open the update screen, get that check-in to the
 * server and, on Continue, log out. The second test checks that the finished update screen keeps
 * one set of fragments through a background round trip and a recreate.
 */
package com.priredor.android.login

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.AppUpdateManager
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.appupdate.AppUpdateActivity
import com.priredor.android.view.appupdate.AppUpdateFragment
import com.priredor.android.view.appupdate.AppUpdateInProgressFragment
import com.priredor.android.view.appupdate.AppUpdateSuccessFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import java.io.File
import java.util.Date
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * After an upgrade to a version the versions file flags for a forced sync, a logged-in
 * start opens the update screen, which syncs every synced event (a check-in made before reaches
 * the server) and then logs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule
    val localServer = LocalServer()

    /**
     * Sync id of a guest of event 5001, checked in on the device before the upgrade.
     */
    private val ada = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101"

    @Test
    fun upgradeSyncsSyncedEventsThenLogsOut() {
        val events = Screens.logInFromSplash()
        val db = MainApplication.getDatabase()
        // Waits on the database instead of the screen, so the event rows exist before the list is
        // read.
        Screens.waitUntil("the events fetched") { Screens.onWorker { db.eventDao().getUpcomingEvents(Date()).isNotEmpty() } }
        // Before the upgrade: event 5001 was opened (so synced) and a guest checked in on this device.
        val list = events.findViewById<RecyclerView>(R.id.eventsRecyclerView)
        // The seed data gives this account two upcoming events.
        Screens.waitUntil("the events listed") { list.adapter?.itemCount == 2 }
        // The row is picked by the event's name, not by its position, so the order of the list
        // does not matter.
        Screens.clickRow(list, Screens.rowTexts(list, R.id.eventNameTextView).indexOf("Spring Gala"))
        val eventScreen = Screens.follow(EventDetailActivity::class.java)
        // The wait ends once event 5001 has a stored anchor, which marks its first sync as done.
        Screens.waitUntil("the first sync of the event") { Screens.onWorker { db.eventDao().getEvent(5001).anchor != null } }
        eventScreen.finish()
        Screens.onWorker {
            val guests = GuestRepository(db, APIClient())
            // `!!` fails the test if the guest is not in the local copy of event 5001; the
            // check-in takes that row's local id.
            guests.checkInMainGuest(guests.getGuest(ada, 5001)!!.id)
        }
        // The previous version's copy of the versions file has no entry for this version yet.
        File(events.filesDir, "AppUpdateVersions.xml").writeText(
            "<versions><version><name>5.0.0</name><forceSync>false</forceSync><forceLogout>false</forceLogout></version></versions>"
        )
        // Kept so the test can check after Continue that the server no longer holds this token.
        val token = PreferencesManager.getInstance(events).read(PreferencesManager.AUTHENTICATION_TOKEN)

        // A new splash start stands for the first start after the upgrade.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val update = Screens.follow(AppUpdateActivity::class.java)
        // The extra names 5.0.1, the version whose entry the written file lacks.
        assertEquals("5.0.1", update.intent.getStringExtra("FORCE_SYNC_VERSION"))
        // Continue appears only once the update has finished, so its presence is the wait
        // condition.
        Screens.waitUntil("the update to finish") { update.findViewById<Button>(R.id.btContinue) != null }
        // checkedGuests of 1 on the server shows that the check-in made before the upgrade reached
        // it.
        assertEquals(1, localServer.server.anotherClient.guestJson(5001, ada)!!["checkedGuests"]!!.jsonPrimitive.int)

        update.findViewById<Button>(R.id.btContinue).performClick()
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted().component?.className)
        assertFalse(localServer.server.store.tokens.containsKey(token))
        // forceSync must now be false. A null result would also fail here, because null?.forceSync
        // is null, which is not equal to false.
        assertEquals(false, AppUpdateManager(update).isAppNeedingUpdate()?.forceSync)
    }

    @Test
    fun updateScreenIsShownOnceWhenTheAppComesBackOrTurns() {
        val events = Screens.logInFromSplash()
        File(events.filesDir, "AppUpdateVersions.xml").writeText(
            "<versions><version><name>5.0.0</name><forceSync>false</forceSync><forceLogout>false</forceLogout></version></versions>"
        )
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The activity is built from the intent the splash screen started, so it carries the same
        // extras as a real start.
        val controller = Robolectric.buildActivity(AppUpdateActivity::class.java, Screens.nextStarted()).setup()
        Screens.waitUntil("the update to finish") { controller.get().findViewById<Button>(R.id.btContinue) != null }
        // single() fails unless the whole fragment tree holds exactly one in-progress fragment;
        // the instance is kept to compare after the round trip.
        val inProgress = screens(controller.get(), AppUpdateInProgressFragment::class.java).single()

        // The app goes to the background and comes back: the finished update stays as it was.
        controller.pause().stop().restart().start().resume()
        // The condition is already true, so this gives Screens.waitUntil a single pass before the
        // counts are checked.
        Screens.waitUntil("the screen to settle") { true }
        assertEquals(1, screens(controller.get(), AppUpdateFragment::class.java).size)
        // assertSame requires the very same object, so the resume neither added nor replaced the
        // in-progress fragment.
        assertSame(inProgress, screens(controller.get(), AppUpdateInProgressFragment::class.java).single())

        // The device turns: one success screen, as before.
        controller.recreate()
        Screens.waitUntil("the screen to settle") { true }
        assertEquals(1, screens(controller.get(), AppUpdateFragment::class.java).size)
        // After the recreate, the success fragment is also present exactly once.
        assertEquals(1, screens(controller.get(), AppUpdateSuccessFragment::class.java).size)
    }

    /**
     * Collects the activity's fragments at every depth, each parent before its children, because
     * the update screens may sit in child fragment managers; filterIsInstance then keeps only type
     * T.
     */
    private fun <T : androidx.fragment.app.Fragment> screens(activity: AppUpdateActivity, type: Class<T>): List<T> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance(type)
    }
}
