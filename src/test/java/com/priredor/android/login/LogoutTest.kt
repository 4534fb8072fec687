/*
 * Logs in from the splash screen against the local server and waits until events are in the
 * database. It then logs out through the logout screen in the bottom bar, and checks the server's
 * token store, the stored preferences and the database.
 */
package com.priredor.android.login

import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.login.LoginActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "Log out" in the Events bottom bar calls the server's logout, clears the stored settings
 * and the database, and shows Login.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun logoutEndsTheServerSessionAndClearsLocalData() {
        val events = Screens.logInFromSplash()
        val preferences = PreferencesManager.getInstance(events)
        val token = preferences.read(PreferencesManager.AUTHENTICATION_TOKEN)
        // The token must be live on the server first, so its absence later can only come from the
        // logout.
        assertTrue(localServer.server.store.tokens.containsKey(token))
        // The events must be in the database first; otherwise the later check of zero events would
        // pass without anything having been cleared.
        Screens.waitUntil("the events fetched") {
            Screens.onWorker { MainApplication.getDatabase().eventDao().getUpcomingEvents(Date()).isNotEmpty() }
        }

        // Selecting the menu item brings up the screen with btLogout, which the test waits for
        // before clicking.
        events.findViewById<BottomNavigationView>(R.id.eventsBottomNavigationView).selectedItemId = R.id.logoutMenuItem
        Screens.waitUntil("the logout screen") { events.findViewById<Button>(R.id.btLogout) != null }
        events.findViewById<Button>(R.id.btLogout).performClick()

        // Login must be the next activity started after the click.
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted().component?.className)
        assertFalse(localServer.server.store.tokens.containsKey(token))
        assertNull(preferences.read(PreferencesManager.AUTHENTICATION_TOKEN))
        Screens.onWorker {
            assertNull(MainApplication.getDatabase().userDao().getCurrentUser())
            assertEquals(0, MainApplication.getDatabase().eventDao().getUpcomingEvents(Date()).size)
        }
    }
}
