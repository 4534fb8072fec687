/*
 * Tests the printer settings screens: choosing a Wi-Fi printer, pairing a Bluetooth printer from
 * simulated system broadcasts, permission requests, paper detection and a custom paper length.
 * Every test except the Wi-Fi pairing test clears StandInPrinters first, then adds printers with a
 * port, name, address and label ordinal or leaves it empty. The paper text the screen shows
 * follows from that label. Permission requests are answered by answerPermissions, which passes the
 * results to onRequestPermissionsResult and drains the main looper. Every test turns zprintEnabled
 * on for event 5004 before signing in.
 */
package com.priredor.android.kioskmode

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.brother.ptouch.sdk.LabelInfo
import com.brother.ptouch.sdk.PrinterInfo
import com.brother.ptouch.sdk.StandInPrinters
import com.google.android.material.slider.Slider
import com.priredor.android.R
import com.priredor.android.kioskmode.AppSteps.back
import com.priredor.android.kioskmode.AppSteps.click
import com.priredor.android.kioskmode.AppSteps.clickText
import com.priredor.android.kioskmode.AppSteps.findText
import com.priredor.android.kioskmode.AppSteps.waitUntil
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.printer.ChooseCustomLengthFragment
import com.priredor.android.view.printer.PairNewPrinterFragment
import com.priredor.android.view.printer.PrintersListFragment
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice

/** Printer settings find the label printer, pair it, detect its paper and keep the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PrinterSettingsTest {

    /**
     * Each test gets its own local server, whose event 5004 it changes before sign-in.
     */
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
        // The printer's name on screen shows the choice was taken.
        waitUntil("printer shown as connected") { findText(detail.window.decorView, "Brother QL-820NWB") != null }
        // The quality slider draws at the stored quality, the highest of its four levels.
        detail.findViewById<Slider>(R.id.sbPrintQuality).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        // 0 is the slider's lowest value, which the reopened screen must show as "Low resolution".
        detail.findViewById<Slider>(R.id.sbPrintQuality).value = 0f
        back(detail)
        back(detail)

        click(detail, R.id.ebMore)
        clickText(detail, "Printer settings")
        // Paper, quality and printer are each waited on after reopening, so any one lost setting
        // fails by name.
        waitUntil("paper kept") { findText(detail.window.decorView, "62 mm x 100 mm") != null }
        waitUntil("quality kept") { findText(detail.window.decorView, "Low resolution") != null }
        waitUntil("printer kept") { findText(detail.window.decorView, "Brother QL-820NWB") != null }
    }

    @Test
    fun aNewBluetoothPrinterIsPairedAndItsPaperDetected() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        StandInPrinters.clear()
        // The only printer is Bluetooth with label W62H100, which the screen later shows as "62 mm
        // x 100 mm".
        StandInPrinters.add(PrinterInfo.Port.BLUETOOTH, "QL-820NWB5913", "", "00:80:77:31:01:08", LabelInfo.QL700.W62H100.ordinal)
        // The adapter is enabled and coarse location granted before the pairing search begins.
        val radio = shadowOf(BluetoothAdapter.getDefaultAdapter())
        radio.setEnabled(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        // With null, the printer list is opened without choosing a printer.
        AppSteps.choosePrinter(detail, null)
        clickText(detail, "Pair a new printer")
        var pairing: View? = null
        // The pairing screen is a dialog fragment, so its views live in the dialog's window, not
        // the activity's.
        waitUntil("pairing shown") {
            pairing = AppSteps.findFragment(detail, PairNewPrinterFragment::class.java)?.dialog?.window?.decorView
            pairing != null
        }

        // The phone's radio finds the printer, and the printer accepts the pairing.
        val device = ShadowBluetoothDevice.newInstance("00:80:77:31:01:08").also { shadowOf(it).setName("QL-820NWB5913") }
        // The same name and address as the added printer, so the found device matches the printer
        // the SDK reports.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        // (The dialog's list is read and tapped through its adapter: Robolectric gives the dialog no room to lay rows out.)
        val found = pairing!!.findViewById<RecyclerView>(R.id.pairNewPrinterRecyclerView)
        waitUntil("printer found") { Screens.rowTexts(found, R.id.tvDeviceName).contains("QL-820NWB5913") }
        Screens.clickRow(found, Screens.rowTexts(found, R.id.tvDeviceName).indexOf("QL-820NWB5913"))
        // Bond state and the bonded set change before the broadcast, so anything read on receipt
        // already says bonded.
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        radio.setBondedDevices(setOf(device))
        app.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
        )
        // The pairing dialog closing marks the bond as seen.
        waitUntil("pairing closed") { AppSteps.findFragment(detail, PairNewPrinterFragment::class.java) == null }

        val printers = AppSteps.findFragment(detail, PrintersListFragment::class.java)!!.requireView()
        // A refresh makes the list show the newly bonded printer before it is tapped.
        Screens.pullToRefresh(printers.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutContainer))
        clickText(detail, "QL-820NWB5913")
        waitUntil("paper detected") { findText(detail.window.decorView, "62 mm x 100 mm") != null }
    }

    @Test
    fun pairingSearchesOnceBluetoothScanningIsAllowed() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        StandInPrinters.clear()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        AppSteps.choosePrinter(detail, null)
        // Location was allowed before, so only Bluetooth scanning is asked for.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).apply {
            grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // BLUETOOTH_SCAN is the only permission left ungranted.
            denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        }
        clickText(detail, "Pair a new printer")
        waitUntil("scanning asked") {
            // The requested list must be exactly BLUETOOTH_SCAN; asking for location again fails
            // here.
            shadowOf(detail).lastRequestedPermission?.requestedPermissions?.toList() == listOf(Manifest.permission.BLUETOOTH_SCAN)
        }

        answerPermissions(detail, granted = true)
        // Granting scanning must start Bluetooth discovery on the adapter.
        waitUntil("search started") { BluetoothAdapter.getDefaultAdapter().isDiscovering }
    }

    @Test
    fun printersAreFoundWhereStorageCanNeverBeGranted() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        AppSteps.addWifiPrinter()
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        openPrintersList(detail)

        // The user allows what the system asks; storage (declared up to API 28 only) stays denied.
        answerPermissions(detail, granted = true)
        // The Wi-Fi printer is found even though the storage answer was denied.
        waitUntil("printer found") { findText(detail.window.decorView, "Brother QL-820NWB") != null }
    }

    @Test
    fun turningOnBluetoothAsksForItsPermissionAgain() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        StandInPrinters.clear()
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        openPrintersList(detail)
        // The first request is kept so a later one can be told apart from it.
        val first = shadowOf(detail).lastRequestedPermission
        // Everything asked for is denied, which leads to the Bluetooth prompt tapped next.
        answerPermissions(detail, granted = false)

        clickText(detail, "Turn on Bluetooth to find printers")
        val asked = shadowOf(detail).lastRequestedPermission
        // A different request object shows a second request was made.
        assertNotSame(first, asked)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT))
    }

    @Test
    fun continuousPaperTakesTheLengthChosen() {
        localServer.server.anotherClient.updateEvent(5004, mapOf("zprintEnabled" to true))
        StandInPrinters.clear()
        // W62RB is continuous paper, so detection shows only the width "62 mm".
        StandInPrinters.add(PrinterInfo.Port.NET, "Brother QL-820NWB", "192.0.2.20", "00:80:77:31:01:07", LabelInfo.QL700.W62RB.ordinal)
        val detail = AppSteps.signInAndOpenEvent("other@example.org", "Other#2024", "Product Launch", 5004).get()
        AppSteps.choosePrinter(detail, null)
        clickText(detail, "Brother QL-820NWB")
        waitUntil("continuous paper detected") { findText(detail.window.decorView, "62 mm") != null }

        clickText(detail, "Custom paper length")
        val length = AppSteps.findFragment(detail, ChooseCustomLengthFragment::class.java)!!.requireView()
        // Sets the picker's value directly instead of scrolling it.
        length.findViewById<NumberPicker>(R.id.customLengthNumberPicker).value = 150
        clickText(length, "Done")

        waitUntil("length shown") { findText(detail.window.decorView, "150 mm") != null }
        back(detail)
        back(detail)
        click(detail, R.id.ebMore)
        clickText(detail, "Printer settings")
        // Reopening detects the paper again; the chosen 150 mm must still win.
        waitUntil("length kept after the paper is detected again") { findText(detail.window.decorView, "150 mm") != null }
    }

    /** In an open event: More → Printer settings → Printer, with no permission granted yet. */
    private fun openPrintersList(detail: EventDetailActivity) {
        click(detail, R.id.ebMore)
        clickText(detail, "Printer settings")
        clickText(detail, "Printer")
        // Waits for any permission request before returning.
        waitUntil("permissions asked") { shadowOf(detail).lastRequestedPermission != null }
    }

    /** The system's answer to the last permission request: Bluetooth as [granted], storage denied. */
    private fun answerPermissions(detail: EventDetailActivity, granted: Boolean) {
        val asked = shadowOf(detail).lastRequestedPermission
        // Each requested permission is granted unless granted is false or it is
        // WRITE_EXTERNAL_STORAGE; for example, CONNECT and WRITE_EXTERNAL_STORAGE with granted
        // true give GRANTED, DENIED.
        val results = asked.requestedPermissions.map {
            if (granted && it != Manifest.permission.WRITE_EXTERNAL_STORAGE) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // The callback alone does not change the app's permission state, so both Bluetooth
        // permissions are granted there too, whatever the request asked for.
        if (granted) shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results.toIntArray())
        // Runs the work the callback posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
