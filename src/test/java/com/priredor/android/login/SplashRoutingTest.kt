/*
 * Starts SplashActivity three times against the local server and checks which activity each launch
 * opens: first with nobody logged in, then after logging in, then after saving a passcode and a
 * kiosk event id. Each launch reads the state the step before it left, so the three checks must
 * run in this order.
 */
package com.priredor.android.login

import com.priredor.android.repository.PasscodeRepository
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start screen sends a logged-out user to Login, a logged-in one to Events, and a
 * logged-in one with kiosk mode on straight into the kiosk's event.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun startRoutesByLoginAndKioskMode() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Only the started intent's component class name is compared, not its extras or flags.
        assertEquals(LoginActivity::class.java.name, Screens.nextStarted().component?.className)

        val events = Screens.logInFromSplash()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(EventsActivity::class.java.name, Screens.nextStarted().component?.className)

        // The passcode and the kiosk event id are both saved before the next launch, so this test
        // does not show which of the two alone routes into kiosk mode.
        PasscodeRepository(events).apply {
            savePasscode(arrayListOf("1", "2", "3", "4"))
            setEventIdOfKioskMode(5001)
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val kiosk = Screens.nextStarted()
        assertEquals(EventDetailActivity::class.java.name, kiosk.component?.className)
        assertEquals(5001, kiosk.getIntExtra("EVENT_ID", 0))
    }
}
