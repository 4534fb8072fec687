package com.priredor.android.kioskmode

import android.widget.EditText
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps.back
import com.priredor.android.kioskmode.AppSteps.click
import com.priredor.android.kioskmode.AppSteps.clickText
import com.priredor.android.kioskmode.AppSteps.enterPasscode
import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.scrollTo
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.kioskmode.KioskModeResultFragment
import kotlinx.serialization.json.JsonNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: kiosk mode set up and turned on with a passcode; a guest checks in by scanning their code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class KioskModeTest {

    @get:Rule
    val localServer = LocalServer()

    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun aGuestChecksInAtTheKiosk() {
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        clickText(detail, "Rear camera")
        scrollTo(detail, R.id.rvKioskModeSetup, R.id.etKioskModeSuccessMessage)
        detail.findViewById<EditText>(R.id.etKioskModeSuccessMessage).setText("Enjoy the launch")
        scrollTo(detail, R.id.rvKioskModeSetup, R.id.btActivateKioskMode)
        click(detail, R.id.btActivateKioskMode)
        enterPasscode(detail, "2580")
        waitUntil("confirmation asked") { findText(detail.window.decorView, "Confirm passcode") != null }
        enterPasscode(detail, "2580")

        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        waitUntil("result screen") { AppSteps.findFragment(detail, KioskModeResultFragment::class.java)?.view?.isShown == true }
        waitUntil("welcome shown") { findText(detail.window.decorView, "Welcome, Niklaus Wirth!") != null }
        waitUntil("success message shown") { findText(detail.window.decorView, "Enjoy the launch") != null }
        waitUntil("check-in uploaded") {
            localServer.server.anotherClient.guestJson(5004, QRCodeScanTest.WIRTH)?.get("checkInDate").let { it != null && it != JsonNull }
        }
    }
}
