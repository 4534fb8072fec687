/*
 * Tests kiosk mode from its setup screen (More, then Kiosk mode) through activation with a
 * passcode typed twice, guest check-in by scan, the result screens and leaving with the passcode.
 * Whether kiosk mode is on is read from PasscodeRepository: hasPasscode, and getEventIdOfKioskMode
 * for the event it is tied to. Uploads are checked by reading the guest's JSON back from the local
 * server through anotherClient.guestJson. Three tests recreate the activity through its controller
 * partway through a flow, then carry on with controller.get(), to check that choices survive
 * recreation.
 */
package com.priredor.android.kioskmode

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModelProvider
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps.click
import com.priredor.android.kioskmode.AppSteps.clickText
import com.priredor.android.kioskmode.AppSteps.enterPasscode
import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.scrollTo
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.repository.PasscodeRepository
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.passcode.PasscodeLockFragment
import com.priredor.android.view.qrcode.QRCodeFragment
import com.priredor.android.view.splash.SplashActivity
import com.priredor.android.viewmodel.qrcode.QRCodeViewModel
import org.robolectric.Robolectric
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestlists.GuestListsFragment
import com.priredor.android.view.kioskmode.KioskModeChooseCheckInContextFragment
import com.priredor.android.view.kioskmode.KioskModeResultFragment
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Kiosk mode set up and turned on with a passcode; a guest checks in by scanning their code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class KioskModeTest {

    /**
     * Each test starts on its own local server, whose guests and events the tests change and read
     * back.
     */
    @get:Rule
    val localServer = LocalServer()

    /**
     * Waits after every test for syncs the check-ins started.
     */
    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun aGuestChecksInAtTheKiosk() {
        // 5004 is the id of Product Launch, passed along with its name.
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        // The choice is checked right after activation against CameraSelector.DEFAULT_BACK_CAMERA.
        clickText(detail, "Rear camera")
        // The message field sits in the RecyclerView setup list, so it is scrolled into view
        // before findViewById can return it.
        scrollTo(detail, R.id.rvKioskModeSetup, R.id.etKioskModeSuccessMessage)
        detail.findViewById<EditText>(R.id.etKioskModeSuccessMessage).setText("Enjoy the launch")
        AppSteps.activateKiosk(detail, "2580")
        // The camera the scanner hands to the device is the one chosen.
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, ViewModelProvider(AppSteps.scanner(detail))[QRCodeViewModel::class.java].cameraSelector)

        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        // Each screen element gets its own wait, so a failure names which one never appeared.
        waitUntil("result screen") { AppSteps.findFragment(detail, KioskModeResultFragment::class.java)?.view?.isShown == true }
        waitUntil("welcome shown") { findText(detail.window.decorView, "Welcome, Niklaus Wirth!") != null }
        waitUntil("success message shown") { findText(detail.window.decorView, "Enjoy the launch") != null }
        waitUntil("check-in uploaded") {
            // guestJson may return null and checkInDate may be JSON null; only a present, non-null
            // date counts as uploaded.
            localServer.server.anotherClient.guestJson(5004, QRCodeScanTest.WIRTH)?.get("checkInDate").let { it != null && it != JsonNull }
        }
    }

    @Test
    fun aConfirmationThatDiffersFromThePasscodeIsRefused() {
        val detail = openKioskSetup()
        scrollTo(detail, R.id.rvKioskModeSetup, R.id.btActivateKioskMode)
        // The first entry sets the passcode and the second must confirm it; here the two differ.
        click(detail, R.id.btActivateKioskMode)
        enterPasscode(detail, "2580")
        waitUntil("confirmation asked") { findText(detail.window.decorView, "Confirm passcode") != null }
        enterPasscode(detail, "1111")

        waitUntil("asked again") { findText(detail.window.decorView, "Passcodes do not match. Try again") != null }
        // A mismatch stores no passcode and does not open the scanner.
        assertFalse(PasscodeRepository(detail).hasPasscode())
        assertNull(AppSteps.findFragment(detail, QRCodeFragment::class.java))
    }

    @Test
    fun kioskModeIsLeftOnlyWithItsPasscode() {
        val detail = openKioskSetup()
        AppSteps.activateKiosk(detail, "2580")

        // Closing the kiosk screen asks for the passcode rather than leaving.
        click(detail, R.id.ivClose)
        waitUntil("passcode asked") { findText(detail.window.decorView, "Enter the passcode to exit kiosk mode") != null }
        enterPasscode(detail, "1111")
        // Lets a fixed second pass so a wrong passcode has time to act; a wait could not prove
        // that nothing changed.
        AppSteps.runFor(1_000)
        assertTrue("a wrong passcode keeps kiosk mode on", PasscodeRepository(detail).hasPasscode())
        assertNotNull(AppSteps.findFragment(detail, PasscodeLockFragment::class.java))

        enterPasscode(detail, "2580")
        waitUntil("kiosk mode left") {
            // Left means the passcode is cleared and no fragment remains in android.R.id.content,
            // where the lock screen is placed.
            !PasscodeRepository(detail).hasPasscode() && detail.supportFragmentManager.findFragmentById(android.R.id.content) == null
        }
    }

    @Test
    fun aRestartGoesStraightIntoTheKioskEvent() {
        AppSteps.activateKiosk(openKioskSetup(), "2580")

        // A fresh launch while kiosk mode is on; follow takes the EventDetailActivity that the
        // splash started.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val restarted = AppSteps.follow(EventDetailActivity::class.java).get()
        // The EVENT_ID extra defaults to 0 when absent, so this also fails if the extra is
        // missing.
        assertEquals(5004, restarted.intent.getIntExtra("EVENT_ID", 0))
        // Called only for its own wait on the restarted activity; its result is unused.
        AppSteps.scanner(restarted)

        // Its passcode leaves kiosk mode there too, back to the event's guest lists.
        click(restarted, R.id.ivClose)
        enterPasscode(restarted, "2580")
        waitUntil("kiosk mode left for the guest lists") {
            // Both conditions: the lock screen is gone and R.id.container holds the guest lists.
            restarted.supportFragmentManager.findFragmentById(android.R.id.content) == null &&
                restarted.supportFragmentManager.findFragmentById(R.id.container) is GuestListsFragment
        }
    }

    @Test
    fun aCodeOfNoGuestShowsTheNotFoundScreenUntilItClosesItself() {
        val detail = openKioskSetup()
        AppSteps.activateKiosk(detail, "2580")

        // The code matches no guest of the event, so the not-found screen follows.
        AppSteps.scan(detail, "zid_00000000-0000-0000-0000-000000000000")
        waitUntil("not found screen") { findText(detail.window.decorView, "WE COULD NOT FIND YOU") != null }
        // The result screen closes itself after 20 s and the kiosk scans the next guest.
        waitUntil("result closed", 60_000) { AppSteps.findFragment(detail, KioskModeResultFragment::class.java) == null }
        // A second scan that succeeds shows the scanner took over again after the screen closed.
        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")
        waitUntil("next guest welcomed") { findText(detail.window.decorView, "Welcome, Niklaus Wirth!") != null }
    }

    @Test
    fun theKioskChecksGuestsInToTheSessionItIsSetTo() {
        // A Spring Gala guest registered for the Dinner session, whose code is short enough to be read whole.
        localServer.server.anotherClient.createGuest(
            5001, 601,
            mapOf("syncId" to "VIP000042", "firstName" to "Mary", "lastName" to "Somerville", "status" to "Confirmed", "sessions" to listOf(mapOf("sessionId" to 402)))
        )
        val detail = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", "Spring Gala", 5001).get()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        // Tapping the event's name in the setup list opens the check-in context chooser.
        clickText(detail.findViewById<View>(R.id.rvKioskModeSetup), "Spring Gala")
        waitUntil("check-in contexts shown") { AppSteps.findFragment(detail, KioskModeChooseCheckInContextFragment::class.java)?.view != null }
        val contexts = AppSteps.findFragment(detail, KioskModeChooseCheckInContextFragment::class.java)!!.requireView()
        clickText(contexts, "Dinner")
        clickText(contexts, "Back")
        // Back returns to setup, which must now show the chosen session.
        waitUntil("session chosen") { AppSteps.findText(detail.findViewById(R.id.rvKioskModeSetup), "Dinner") != null }
        AppSteps.activateKiosk(detail, "2580")

        AppSteps.scan(detail, "zid_VIP000042")

        waitUntil("welcome shown") { findText(detail.window.decorView, "Welcome, Mary Somerville!") != null }
        waitUntil("session check-in uploaded") {
            // Passes when the guest's sessions include 402 and its checkinDateUTC is not JSON
            // null.
            localServer.server.anotherClient.guestJson(5001, "VIP000042")?.get("sessions")?.jsonArray
                ?.any { it.jsonObject["sessionId"]?.jsonPrimitive?.int == 402 && it.jsonObject["checkinDateUTC"] !is JsonNull } == true
        }
    }

    @Test
    fun aSessionChosenAfterTheScreenIsRecreatedIsKept() {
        // The controller is kept rather than the activity, since recreate replaces the activity
        // and controller.get() returns the current one.
        val controller = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", "Spring Gala", 5001)
        click(controller.get(), R.id.ebMore)
        clickText(controller.get(), "Kiosk mode")
        clickText(controller.get().findViewById<View>(R.id.rvKioskModeSetup), "Spring Gala")
        waitUntil("check-in contexts shown") { AppSteps.findFragment(controller.get(), KioskModeChooseCheckInContextFragment::class.java)?.view != null }
        // The device is rotated on the check-in contexts screen.
        controller.recreate()
        // Views and fragments read after this come from the new activity.
        val detail = controller.get()
        waitUntil("check-in contexts shown again") { AppSteps.findFragment(detail, KioskModeChooseCheckInContextFragment::class.java)?.view?.isShown == true }
        val contexts = AppSteps.findFragment(detail, KioskModeChooseCheckInContextFragment::class.java)!!.requireView()
        clickText(contexts, "Dinner")
        clickText(contexts, "Back")
        // The setup list may not be attached yet after the chooser closes, hence the null-safe
        // lookup.
        waitUntil("session chosen") { detail.findViewById<View>(R.id.rvKioskModeSetup)?.let { findText(it, "Dinner") } != null }
    }

    @Test
    fun aPasscodeSetAfterTheScreenIsRecreatedTurnsKioskModeOn() {
        val controller = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004)
        click(controller.get(), R.id.ebMore)
        clickText(controller.get(), "Kiosk mode")
        scrollTo(controller.get(), R.id.rvKioskModeSetup, R.id.btActivateKioskMode)
        click(controller.get(), R.id.btActivateKioskMode)
        waitUntil("passcode asked") { AppSteps.findFragment(controller.get(), PasscodeLockFragment::class.java)?.view != null }
        // The device is rotated on the passcode screen.
        controller.recreate()
        val detail = controller.get()
        enterPasscode(detail, "2580")
        waitUntil("confirmation asked") { findText(detail.window.decorView, "Confirm passcode") != null }
        enterPasscode(detail, "2580")
        // The event id stored with kiosk mode shows the passcode set after recreation took effect
        // for 5004.
        waitUntil("kiosk mode on for the event") { PasscodeRepository(detail).getEventIdOfKioskMode() == 5004 }
    }

    @Test
    fun kioskModeTurnedOnAfterTheScreenIsRecreatedOpensTheScanner() {
        val controller = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004)
        click(controller.get(), R.id.ebMore)
        clickText(controller.get(), "Kiosk mode")
        // The device is rotated on the kiosk mode setup screen.
        controller.recreate()
        // No assertion of its own; the test passes only if activateKiosk completes on the
        // recreated activity.
        AppSteps.activateKiosk(controller.get(), "2580")
    }

    @Test
    fun aMainGuestChecksInTheirPlusOnesWhenTheKioskLetsThem() {
        // totalGuestsV2 of 3 covers the main guest and two plus-ones; createGuest returns the new
        // guest's syncId for the scan.
        val syncId = localServer.server.anotherClient.createGuest(
            5004, 605, mapOf("firstName" to "Ines", "lastName" to "Ramos", "status" to "Confirmed", "totalGuestsV2" to 3)
        )
        val detail = openKioskSetup()
        // This option is chosen before activation; with it, the result screen offers a plus-ones
        // counter.
        clickText(detail, "Check in the main guest only")
        AppSteps.activateKiosk(detail, "2580")

        AppSteps.scan(detail, "zid_$syncId")
        waitUntil("plus-ones offered") { detail.findViewById<View>(R.id.vCheckPlusOnes)?.isShown == true }
        // Three taps against a limit of two: the counter must stop at 3 minus the main guest.
        click(detail, R.id.ibPlusButton)
        click(detail, R.id.ibPlusButton)
        click(detail, R.id.ibPlusButton)
        assertEquals("no more than the guest's two plus-ones", "2", detail.findViewById<TextView>(R.id.tvNumberOfPlusOnes).text.toString())
        // The guest confirms once the check-in's own sync is over (a change made while a sync saves
        // its answer is lost: see changes.md).
        AppSteps.waitForSync()
        // The wait above came first, so this confirmation is not made while the check-in's own
        // sync runs.
        click(detail, R.id.btKioskModeResult)

        waitUntil("main guest and two plus-ones uploaded") {
            // 3 checked guests is the main guest plus the two plus-ones counted on screen.
            localServer.server.anotherClient.guestJson(5004, syncId)?.get("checkedGuests")?.jsonPrimitive?.int == 3
        }
    }

    /**
     * Shared start: Product Launch opened with the other account and its kiosk setup shown.
     */
    private fun openKioskSetup(): EventDetailActivity {
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        return detail
    }
}
