/*
 * Drives the event screen's QR scanner against a local server and checks what a scan leads to
 * under each combination of scan settings. Each test uses AppSteps to sign in and open an event,
 * may turn on scan settings, then opens the scanner and feeds it a code string. The outcome is
 * read from text in the window, from the fragment in android.R.id.content, from the app's
 * database, or from the server's stored copy of the guest. Each test gets its own LocalServer
 * through the rule, and AppSteps.waitForSync runs after every test.
 */
package com.priredor.android.kioskmode

import com.priredor.android.MainApplication
import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.offMain
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.guests.GuestsListFragment
import com.priredor.android.view.qrcode.QRCodeFragment
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A QR code scanned in an event finds the guest; the QR scan settings decide what follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class QRCodeScanTest {

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets a new
     * LocalServer; checks of the server's side go through localServer.server.anotherClient.
     */
    @get:Rule
    val localServer = LocalServer()

    /**
     * Runs after each test, passed or failed, before the next test's server and app start.
     */
    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun scanningAGuestsCodeWithContinuousCheckInChecksTheGuestIn() {
        // The account, event name and event id 5004 must match the local server's seed data; get()
        // yields the event's activity, which every later step is given.
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        // The third test turns on neither setting and shows that a scan then only finds the guest,
        // so this test needs both.
        AppSteps.turnOnScanSettings(detail, "Scan and check in", "Continuous check-in")

        AppSteps.openScanner(detail)
        // The scanned text is the "zid_" prefix followed by the guest's sync id.
        AppSteps.scan(detail, "zid_$WIRTH")

        // The message is searched for in the window's whole view tree, so it is found wherever the
        // screen shows it.
        waitUntil("check-in message") { findText(detail.window.decorView, "Niklaus Wirth was checked in") != null }
        // With continuous check-in, QRCodeFragment stays in the content container, so the next
        // guest can be scanned at once.
        assertTrue("continuous scanning keeps the scanner open", detail.supportFragmentManager.findFragmentById(android.R.id.content) is QRCodeFragment)
        // The `?.` chain gives null when the guest is missing, and the key may be absent or hold
        // JSON null; all three count as not uploaded yet, so waitUntil keeps polling.
        waitUntil("check-in uploaded") {
            localServer.server.anotherClient.guestJson(5004, WIRTH)?.get("checkInDate").let { it != null && it != JsonNull }
        }
    }

    @Test
    fun aCodeOfNoGuestIsReportedAndScanningGoesOn() {
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        AppSteps.turnOnScanSettings(detail, "Scan and check in", "Continuous check-in")

        AppSteps.openScanner(detail)
        // The assertion below expects this id to match no guest of the event.
        AppSteps.scan(detail, "zid_00000000-0000-0000-0000-000000000000")

        waitUntil("guest not found message") { findText(detail.window.decorView, "Guest not found") != null }
        // An unknown code also leaves the scanner open for the next scan.
        assertTrue(detail.supportFragmentManager.findFragmentById(android.R.id.content) is QRCodeFragment)
    }

    @Test
    fun withoutScanAndCheckInAScanOnlyFindsTheGuest() {
        // No scan settings are turned on here.
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()

        AppSteps.openScanner(detail)
        AppSteps.scan(detail, "zid_$WIRTH")

        // Waiting until the guest list is resumed ensures the scanner has been replaced before the
        // next check.
        waitUntil("guests shown") { AppSteps.findFragment(detail, GuestsListFragment::class.java)?.isResumed == true }
        assertTrue("the scanner closes", detail.supportFragmentManager.findFragmentById(android.R.id.content) !is QRCodeFragment)
        // Lets time pass before reading the database, so a null check-in date below means no
        // check-in happened, not that one was still pending.
        AppSteps.runFor(1_000)
        // The guest is read from the app's own database; `!!` fails the test if the guest is not
        // stored there at all.
        assertNull(offMain { MainApplication.getDatabase().guestDao().getGuest(WIRTH) }!!.checkInDate)
    }

    @Test
    fun thePlannersAccountReadsOnlyTheLast13CharactersOfALongerCode() {
        // A different account and event (5001): the test name ties the shortened reading of codes
        // to this account.
        val detail = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", "Spring Gala", 5001).get()
        AppSteps.turnOnScanSettings(detail, "Scan and check in", "Continuous check-in")

        AppSteps.openScanner(detail)
        // The last 13 characters, " Ada Lovelace", find the guest; the whole code would find nobody.
        AppSteps.scan(detail, "TICKET-1234 Ada Lovelace")

        // The name in the message shows that the guest was found from the shortened code.
        waitUntil("check-in message") { findText(detail.window.decorView, "Ada Lovelace was checked in") != null }
    }

    companion object {
        /** Sync id of Niklaus Wirth, a guest of Product Launch (event 5004) in the seed data. */
        const val WIRTH = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405401"
    }
}
