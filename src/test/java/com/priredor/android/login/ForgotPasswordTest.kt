/*
 * Starts the app from the splash screen, follows it to Login, taps "Forgot password" and checks
 * that the next started intent is a view action whose data is the forgot_password_url string
 * resource.
 */
package com.priredor.android.login

import android.content.Intent
import android.widget.TextView
import com.priredor.android.R
import com.priredor.android.testing.Screens
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** "Forgot password" on the Login screen opens its address in the browser. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun forgotPasswordOpensItsAddress() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Screens.follow(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.tvForgotPassword).performClick()

        val browser = Screens.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The expected address comes from the app's own resource, so the test follows whatever
        // that resource holds.
        assertEquals(login.getString(R.string.forgot_password_url), browser.dataString)
    }
}
