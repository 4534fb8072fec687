package com.priredor.android.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.AdminLoginActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.login.SAMLLoginActivity
import com.priredor.android.view.splash.SplashActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The SAML button opens the account host's sign-in page in the browser for the username;
 * the page's link back into the app (priredor://adminlogin) opens AdminLoginActivity, which logs
 * in with the token it carries. With nobody logged in, a link with an error shows it and goes to
 * Login, and a link without isSamlLogin logs in without asking to log out first.
 */
@RunWith(RobolectricTestRunner::class)
class SamlLoginTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun samlPageLinksBackAndLogsIn() {
        signInWithSaml("sso@example.com")

        val browser = Screens.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val page = browser.data.toString()
        assertTrue(page, page.startsWith("${localServer.server.baseUrl}/Login/Saml?username=sso@example.com&source=mobile2&deviceId="))

        // The browser's part: load the page and follow its link back into the app.
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(linkBack(page)))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val target = app.packageManager.resolveActivity(deepLink, 0)!!.activityInfo
        assertEquals(AdminLoginActivity::class.java.name, target.name)
        Screens.open<AdminLoginActivity>(deepLink.setClassName(app, target.name))

        Screens.follow(EventsActivity::class.java)
        val token = PreferencesManager.getInstance(app).read(PreferencesManager.AUTHENTICATION_TOKEN)
        assertEquals("sso@example.com", localServer.server.store.tokens[token]?.user?.username)
    }

    @Test
    fun linksWithNobodyLoggedIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun open(username: String, edit: (String) -> String = { it }) {
            val link = linkBack("${localServer.server.baseUrl}/Login/Saml?username=$username")
            Screens.open<AdminLoginActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(edit(link))).setClassName(app, AdminLoginActivity::class.java.name))
        }

        // An SSO user the server does not know: the alert, then Login, not Events.
        open("nobody@example.com")
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No single sign-on account for nobody@example.com.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.follow(LoginActivity::class.java)

        // A valid link without isSamlLogin logs a logged-out user in without asking to log out.
        open("sso@example.com") { it.replace("isSamlLogin=true&", "") }
        Screens.follow(EventsActivity::class.java)
    }

    @Test
    fun anErrorLinkShowsOneAlertAfterTheAppReturns() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priredor://adminlogin?errorMessage=Sign-in%20refused"))
        val admin = Robolectric.buildActivity(AdminLoginActivity::class.java, link.setClassName(app, AdminLoginActivity::class.java.name)).setup()
        // The user leaves the app and comes back twice while the alert is up.
        admin.pause().stop().restart().start().resume()
        admin.pause().stop().restart().start().resume()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun aTaggedUsernameReachesTheSignInPageWhole() {
        signInWithSaml("sso+events@example.com")

        // The page names the username it was given (the server has no such account) in its link back.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = linkBack(Screens.nextStarted().data.toString())
        Screens.open<AdminLoginActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, AdminLoginActivity::class.java.name))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No single sign-on account for sso+events@example.com.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** From the start screen: Login → SAML, where [username] is typed and Log in is tapped. */
    private fun signInWithSaml(username: String) {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = Screens.follow(LoginActivity::class.java)
        login.findViewById<Button>(R.id.btSamlLogin).performClick()
        val saml = Screens.follow(SAMLLoginActivity::class.java)
        saml.findViewById<EditText>(R.id.etUsername).setText(username)
        saml.findViewById<Button>(R.id.btLogin).performClick()
    }

    /** The link back into the app on the SAML page at [page]. */
    private fun linkBack(page: String): String =
        Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1].replace("&amp;", "&")
}
