package com.priredor.android.kioskmode

import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.qrcode.QRCodeFragment
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 24 and 25: a QR code scanned in an event finds the guest; the QR scan settings decide what follows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class QRCodeScanTest {

    @get:Rule
    val localServer = LocalServer()

    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun scanningAGuestsCodeWithContinuousCheckInChecksTheGuestIn() {
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        AppSteps.turnOnScanSettings(detail, "Scan and check in", "Continuous check-in")

        AppSteps.openScanner(detail)
        AppSteps.scan(detail, "zid_$WIRTH")

        waitUntil("check-in message") { findText(detail.window.decorView, "Niklaus Wirth was checked in") != null }
        assertTrue("continuous scanning keeps the scanner open", detail.supportFragmentManager.findFragmentById(android.R.id.content) is QRCodeFragment)
        waitUntil("check-in uploaded") {
            localServer.server.anotherClient.guestJson(5004, WIRTH)?.get("checkInDate").let { it != null && it != JsonNull }
        }
    }

    companion object {
        /** Sync id of Niklaus Wirth, a guest of Product Launch (event 5004) in the seed data. */
        const val WIRTH = "6f1c2a9e-0b7d-4e51-9a63-1d2e3f405401"
    }
}
