/*
 * Tests name-badge printing end to end under Robolectric, with a local server rule supplying event
 * data and RenderedWebView registered as the WebView shadow. Each print test pairs a Wi-Fi
 * printer, opens Product Launch through openPrintingEvent, and starts a print either by scanning a
 * guest code or by tapping a guest's printer icon. loadedBadge then finds the badge WebView once
 * the print screen has handed it page data. The tests call onPageFinished on that view's client
 * themselves and only then wait on the printer's printed list, so every print assertion depends on
 * that step.
 */
package com.priredor.android.kioskmode

import android.webkit.WebView
import android.widget.TextView
import com.brother.ptouch.sdk.StandInPrinters
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.kioskmode.AppSteps.back
import com.priredor.android.kioskmode.AppSteps.click
import com.priredor.android.kioskmode.AppSteps.clickText
import com.priredor.android.kioskmode.AppSteps.setSwitch
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.printer.PrintGuestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** After a check-in the guest's name badge is filled from the event's template, rendered and printed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [RenderedWebView::class])
class BadgePrintingTest {

    /**
     * Each test gets its own local server; openPrintingEvent changes that server's event and badge
     * template through anotherClient before anyone signs in.
     */
    @get:Rule
    val localServer = LocalServer()

    /**
     * Runs after every test, so syncs started by a check-in or print end before the next test
     * begins.
     */
    @After
    fun waitForSync() = AppSteps.waitForSync()

    @Test
    fun aBadgeIsPrintedAfterCheckIn() {
        // The returned printer is kept because its printed list is the only evidence a print
        // happened.
        val printer = AppSteps.addWifiPrinter()
        val detail = openEventWithAutoPrint()

        AppSteps.openScanner(detail)
        // Every scanned code has the form "zid_" followed by the guest's id, here taken from
        // QRCodeScanTest.WIRTH.
        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        val badge = loadedBadge(detail)
        // The template's html holds :guest_firstname :guest_lastname, so finding the full name in
        // the loaded data shows the placeholders were replaced before rendering.
        assertTrue(shadowOf(badge).lastLoadDataWithBaseURL.data.contains("Niklaus Wirth"))
        // The renderer finishes loading the page.
        shadowOf(badge).webViewClient.onPageFinished(badge, null)
        waitUntil("badge printed") { printer.printed.isNotEmpty() }
        // Exactly one print per check-in; a repeated print would make the size 2 and fail here.
        assertEquals(1, printer.printed.size)
    }

    @Test
    fun backDoesNotLeaveTheBadgeWhileItPrints() {
        val printer = AppSteps.addWifiPrinter()
        val detail = openEventWithAutoPrint()

        AppSteps.openScanner(detail)
        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        val badge = loadedBadge(detail)
        // Both back presses come before onPageFinished, so the badge is still printing when they
        // arrive.
        back(detail)
        back(detail)
        assertNotNull("the print screen stays while printing", AppSteps.findFragment(detail, PrintGuestFragment::class.java))
        shadowOf(badge).webViewClient.onPageFinished(badge, null)
        waitUntil("badge printed") { printer.printed.isNotEmpty() }
    }

    @Test
    fun aPrinterThatWentOffIsReportedAndNothingIsPrinted() {
        val printer = AppSteps.addWifiPrinter()
        val detail = openEventWithAutoPrint()
        // Cleared after the printer was chosen, so the chosen printer can no longer be found when
        // the badge is sent.
        StandInPrinters.clear()

        AppSteps.openScanner(detail)
        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        val badge = loadedBadge(detail)
        shadowOf(badge).webViewClient.onPageFinished(badge, null)
        waitUntil("printer reported missing") {
            // The dialog's message must match this text exactly; any change to the wording breaks
            // the wait.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "No printer is connected."
        }
        assertTrue(printer.printed.isEmpty())
    }

    @Test
    fun theKioskPrintsTheBadgeOfAGuestWhoChecksIn() {
        val printer = AppSteps.addWifiPrinter()
        val detail = openPrintingEvent()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        // The kiosk setup has its own switch, labelled "Print name badges", that uses the same id
        // swAutoPrint as the event's "Auto print badges" switch.
        setSwitch(detail, "Print name badges", R.id.swAutoPrint, true)
        // After activation with passcode 2580 the kiosk is already scanning, so this test calls
        // scan without openScanner.
        AppSteps.activateKiosk(detail, "2580")

        AppSteps.scan(detail, "zid_${QRCodeScanTest.WIRTH}")

        val badge = loadedBadge(detail)
        shadowOf(badge).webViewClient.onPageFinished(badge, null)
        waitUntil("badge printed") { printer.printed.isNotEmpty() }
    }

    @Test
    fun springGalasBadgeHoldsTheGuestsOrganisation() {
        AppSteps.addWifiPrinter()
        // Spring Gala is opened with the planner's account; no badge template is set for it here,
        // so the organisation text comes from that event's own server data.
        val detail = AppSteps.signInAndOpenEvent("planner@example.com", "Planner#2024", "Spring Gala", GuestsSteps.SPRING_GALA).get()
        AppSteps.choosePrinter(detail, "Brother QL-820NWB")
        back(detail)
        back(detail)
        val guest = GuestsSteps.openGuest(detail, "VIP", "Ada")
        // The row is located by its text and bound before its printer icon is clicked.
        GuestsSteps.boundRow(guest, GuestsSteps.rowWith(guest, "Name Ada")).findViewById<android.view.View>(R.id.ivPrinter).performClick()
        assertTrue(shadowOf(loadedBadge(detail)).lastLoadDataWithBaseURL.data.contains("Analytical Engines"))
    }

    @Test
    fun theKiosksPrintSettingIsKeptWhenItsSetupIsOpenedAgain() {
        AppSteps.addWifiPrinter()
        val detail = openPrintingEvent()
        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        setSwitch(detail, "Print name badges", R.id.swAutoPrint, true)
        // Leaving the setup once makes the second visit rebuild the screen from the stored
        // setting.
        back(detail)

        click(detail, R.id.ebMore)
        clickText(detail, "Kiosk mode")
        var row: android.view.View? = null
        // Loops until the switch is enabled; the wait's label ties that to the printer being known
        // as connected.
        waitUntil("the printer known to be connected") {
            row = AppSteps.findText(detail.window.decorView, "Print name badges")
            // Climbs from the label's view through its parents until one contains swAutoPrint,
            // since the label and the switch sit side by side in one row.
            while (row != null && row!!.findViewById<android.view.View>(R.id.swAutoPrint) == null) row = row!!.parent as? android.view.View
            row?.findViewById<android.widget.CompoundButton>(R.id.swAutoPrint)?.isEnabled == true
        }
        // The setting survived leaving and reopening only if the switch is still checked.
        assertTrue(row!!.findViewById<android.widget.CompoundButton>(R.id.swAutoPrint).isChecked)
    }

    /** Product Launch with the printer paired, auto print on, and scan and check in on. */
    private fun openEventWithAutoPrint(): EventDetailActivity {
        val detail = openPrintingEvent()
        // openPrintingEvent leaves the printer settings open, so this switch is set there and two
        // back presses return to the event.
        setSwitch(detail, "Auto print badges", R.id.swAutoPrint, true)
        back(detail)
        back(detail)
        AppSteps.turnOnScanSettings(detail, "Scan and check in")
        return detail
    }

    /**
     * The planner turns badge printing on for Product Launch, with the name fields and a badge
     * design; the user opens the event and pairs the printer (staying on the printer settings).
     */
    private fun openPrintingEvent(): EventDetailActivity {
        // Two guest fields in order 1 and 2, giving the template's first and last name
        // placeholders fields to draw from.
        val nameFields = listOf(
            mapOf("guestFieldId" to 1, "guestFieldName" to "First Name", "order" to 1),
            mapOf("guestFieldId" to 2, "guestFieldName" to "Last Name", "order" to 2)
        )
        // Turns zprintEnabled on for event 5004 and sets its guest fields in one update.
        localServer.server.anotherClient.updateEvent(
            5004, mapOf("zprintEnabled" to true, "fieldsManagement" to mapOf("guestFieldsManagement" to mapOf("fields" to nameFields)))
        )
        // Width and height keep one scale against their millimetre sizes: 283.5 / 100 and 175.7 /
        // 62 both come to about 2.835 units per mm.
        localServer.server.anotherClient.updateBadgeTemplate(
            5004, mapOf(
                "size" to mapOf("width" to 283.5, "height" to 175.7, "widthMm" to 100.0, "heightMm" to 62.0),
                "html" to "<div class=\"name\">:guest_firstname :guest_lastname</div>",
                "orientationId" to 1,
                "images" to emptyList<Any>()
            )
        )
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        // Callers rely on the screen being left on printer settings after this call.
        AppSteps.choosePrinter(detail, "Brother QL-820NWB")
        return detail
    }

    /** The badge page the print screen loaded. */
    private fun loadedBadge(detail: EventDetailActivity): WebView {
        // Polls until the print fragment's view holds a WebView whose lastLoadDataWithBaseURL is
        // set, i.e. loadDataWithBaseURL has been called; so badge!! below cannot be null.
        var badge: WebView? = null
        waitUntil("badge loaded") {
            badge = AppSteps.findFragment(detail, PrintGuestFragment::class.java)?.view?.let { findWebView(it) }
            badge?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
        }
        return badge!!
    }

    /**
     * Depth-first search in child order; returns the first WebView found, or null when the tree
     * holds none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
