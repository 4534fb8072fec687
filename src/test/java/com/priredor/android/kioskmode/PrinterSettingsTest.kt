package com.priredor.android.kioskmode

import com.google.android.material.slider.Slider
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps.back
import com.priredor.android.kioskmode.AppSteps.click
import com.priredor.android.kioskmode.AppSteps.clickText
import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 31: printer settings find the label printer, pair it, detect its paper and keep the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PrinterSettingsTest {

    @get:Rule
    val localServer = LocalServer()

    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun aFoundPrinterIsPairedAndItsSettingsAreKept() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        AppSteps.addWifiPrinter()
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()

        AppSteps.choosePrinter(detail, "Brother QL-820NWB")
        waitUntil("printer shown as connected") { findText(detail.window.decorView, "Brother QL-820NWB") != null }
        detail.findViewById<Slider>(R.id.sbPrintQuality).value = 0f
        back(detail)
        back(detail)

        click(detail, R.id.ebMore)
        clickText(detail, "Printer settings")
        waitUntil("paper kept") { findText(detail.window.decorView, "62 mm x 100 mm") != null }
        waitUntil("quality kept") { findText(detail.window.decorView, "Low resolution") != null }
        waitUntil("printer kept") { findText(detail.window.decorView, "Brother QL-820NWB") != null }
    }
}
