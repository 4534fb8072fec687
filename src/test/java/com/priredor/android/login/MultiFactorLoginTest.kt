/*
 * Follows a login that needs a second step, from the splash screen into
 * MultiFactorAuthenticationActivity, against the local server. The first test asks for the code to
 * be sent again through a clickable span and submits an empty code. It then submits a code with
 * the 30-day skip turned on. The server's store counts the resends and records the skips. The
 * second test recreates the code screen and counts its form fragments.
 */
package com.priredor.android.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.mfa.MultiFactorAuthenticationActivity
import com.priredor.android.view.mfa.MultiFactorAuthenticationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A user with two-step verification gets the code screen with the server's message, can
 * have the code sent again, and logs in with the code, asking to skip the step for 30 days; an
 * empty code leaves the form usable.
 */
@RunWith(RobolectricTestRunner::class)
class MultiFactorLoginTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun codeScreenResendsAndLogsInWithTheCode() {
        // In the local server's data, this account needs the second step.
        Screens.submitLoginFromSplash("assistant@example.com", "Assistant#2024")

        val mfa = Screens.follow(MultiFactorAuthenticationActivity::class.java)
        assertEquals(
            "Enter the verification code we sent to assistant@example.com.",
            mfa.findViewById<TextView>(R.id.tvTextMessageVerification).text.toString()
        )

        // Tapping this reveals the resend link, which is checked next.
        mfa.findViewById<TextView>(R.id.tvGetMFACode).performClick()
        val resend = mfa.findViewById<TextView>(R.id.tvResendCode)
        assertEquals(View.VISIBLE, resend.visibility)
        (resend.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(resend) }
        Screens.waitUntil("the code-sent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The server counted one resend for user id 102.
        assertEquals(1, localServer.server.store.mfaResends[102])
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        val loginButton = mfa.findViewById<Button>(R.id.btLogin)
        loginButton.performClick()
        assertTrue("an empty code leaves the form usable", loginButton.isEnabled && mfa.findViewById<EditText>(R.id.etVerificationCode).isEnabled)
        // A hidden progress bar shows that no request was started for the empty code.
        assertEquals(View.GONE, mfa.findViewById<ProgressBar>(R.id.loginProgressBar).visibility)

        mfa.findViewById<EditText>(R.id.etVerificationCode).setText("246810")
        // The skip is turned on before submitting, so the login request carries it.
        mfa.findViewById<ImageView>(R.id.ivSkip30Days).performClick()
        loginButton.performClick()
        Screens.follow(EventsActivity::class.java)
        // The server records skips as strings that begin with the user id and a slash; only that
        // prefix is checked.
        assertTrue(localServer.server.store.skippedMfa.any { it.startsWith("102/") })
    }

    @Test
    fun aRecreatedCodeScreenShowsOneForm() {
        Screens.submitLoginFromSplash("assistant@example.com", "Assistant#2024")

        val controller = Robolectric.buildActivity(MultiFactorAuthenticationActivity::class.java, Screens.nextStarted()).setup()
        controller.recreate()
        // The recreated activity must hold one form fragment, not a new one stacked on the
        // restored one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is MultiFactorAuthenticationFragment })
    }
}
