package com.priredor.android.login

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.priredor.android.R
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.unsupportedversion.UnsupportedVersionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * When the server answers 426 (this app version is no longer supported), the
 * unsupported-version screen opens, and its button leads to the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class UnsupportedVersionTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun upgradeRequiredOpensTheUnsupportedVersionScreen() {
        val unsupported = openUnsupportedVersion()
        unsupported.findViewById<Button>(R.id.btUpdate).performClick()
        val store = Screens.nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.priredor.android", store.dataString)
    }

    @Test
    fun updateOnADeviceWithoutAStoreAppKeepsTheScreen() {
        val unsupported = openUnsupportedVersion()

        // No installed app handles the store link: the tap does not crash the app.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        unsupported.findViewById<Button>(R.id.btUpdate).performClick()
        Screens.waitUntil("the tap to be handled") { true }
        assertFalse(unsupported.isFinishing)
    }

    /** Logged in, the server now asks for version 6.0.0: the next call opens the unsupported-version screen. */
    private fun openUnsupportedVersion(): UnsupportedVersionActivity {
        val events = Screens.logInFromSplash()
        localServer.server.minimumAppVersion = "6.0.0"
        events.findViewById<Button>(R.id.pastEventsButton).performClick()
        val unsupported = Screens.follow(UnsupportedVersionActivity::class.java)
        Screens.waitUntil("the update button") { unsupported.findViewById<Button>(R.id.btUpdate) != null }
        return unsupported
    }
}
