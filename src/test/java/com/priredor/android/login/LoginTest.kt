/*
 * Drives LoginActivity against a local server with three attempts on the same screen: no password,
 * a wrong password, then the right one. The results are read from the widgets, the stored
 * preferences, the server's token store and the app's current user.
 */
package com.priredor.android.login

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A logged-out start shows Login; an empty field is refused, a wrong password shows the
 * error, the right one stores the server's token and the user and opens Events.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun loginStoresTokenAndUserAndOpensEvents() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Screens.follow(LoginActivity::class.java)
        val username = login.findViewById<EditText>(R.id.etUsername)
        val password = login.findViewById<EditText>(R.id.etPassword)
        val loginButton = login.findViewById<Button>(R.id.btLogin)

        username.setText("planner@example.com")
        loginButton.performClick()
        // The assertion message reads an enabled button after the click as the form left as it
        // was, with no login started.
        assertTrue("an empty password leaves the form as it was", loginButton.isEnabled)

        password.setText("not-the-password")
        loginButton.performClick()
        val error = login.findViewById<TextView>(R.id.vLoginError)
        // The error text appears only once the server has answered, so the test polls until it is
        // no longer empty.
        Screens.waitUntil("the login error") { error.text.isNotEmpty() }
        assertEquals(login.getString(R.string.invalid_grant_error_description), error.text.toString())
        // A refused login also empties the password field.
        assertEquals("", password.text.toString())

        password.setText("Planner#2024")
        loginButton.performClick()
        Screens.follow(EventsActivity::class.java)

        val token = PreferencesManager.getInstance(login).read(PreferencesManager.AUTHENTICATION_TOKEN)
        // The stored token must be one that the server issued to this same user.
        assertEquals("planner@example.com", localServer.server.store.tokens[token]?.user?.username)
        assertEquals("bearer", PreferencesManager.getInstance(login).read(PreferencesManager.AUTHENTICATION_TOKEN_TYPE))
        val user = Screens.onWorker { MainApplication.getDatabase().userDao().getCurrentUser() }
        // 101 and 60596 are the user id and account id that the local server holds for this login.
        assertEquals(101, user?.userServerId)
        assertEquals(60596, user?.accountId)
    }
}
