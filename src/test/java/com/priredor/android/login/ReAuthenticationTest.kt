/*
 * Logs in, makes the local server expire the current token, then triggers a server call from the
 * Events screen. It completes ReAuthActivity with the password and compares the stored token with
 * the old one and with the server's store.
 */
package com.priredor.android.login

import android.widget.Button
import android.widget.EditText
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.reauth.ReAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * When the server answers 401 (the session has expired), the re-authentication screen
 * opens for the logged-in user, and the password logs in again with a new token.
 */
@RunWith(RobolectricTestRunner::class)
class ReAuthenticationTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun expiredSessionAsksForThePasswordAgain() {
        val events = Screens.logInFromSplash()
        val preferences = PreferencesManager.getInstance(events)
        val oldToken = preferences.read(PreferencesManager.AUTHENTICATION_TOKEN)

        // Tokens issued so far become invalid, so the next request made with oldToken is refused.
        localServer.server.expireTokens()
        // This button makes a server request, and its refusal is what opens ReAuthActivity.
        events.findViewById<Button>(R.id.pastEventsButton).performClick()
        val reAuth = Screens.follow(ReAuthActivity::class.java)

        val username = reAuth.findViewById<EditText>(R.id.etUsername)
        // The username field is filled in with the logged-in user's name; the test waits for it
        // before typing the password.
        Screens.waitUntil("the logged-in user's name") { username.text.toString() == "planner@example.com" }
        reAuth.findViewById<EditText>(R.id.etPassword).setText("Planner#2024")
        reAuth.findViewById<Button>(R.id.btLogin).performClick()
        // The screen finishing marks the re-authentication as done.
        Screens.waitUntil("the re-authentication to finish") { reAuth.isFinishing }

        val newToken = preferences.read(PreferencesManager.AUTHENTICATION_TOKEN)
        assertNotEquals(oldToken, newToken)
        assertTrue(localServer.server.store.tokens.containsKey(newToken))
        // The new token belongs to the same user, id 101, as before.
        assertEquals(101, localServer.server.store.tokens[newToken]?.user?.id)
    }
}
