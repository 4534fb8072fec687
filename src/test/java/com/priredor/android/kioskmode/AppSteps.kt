// Test steps shared by the kiosk, QR code and printer tests: they drive the app the way a user
// does (splash → login → events → event), run the main looper while the app's background work
// and the local server answer, and find views by text.
package com.priredor.android.kioskmode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brother.ptouch.sdk.LabelInfo
import com.brother.ptouch.sdk.PrinterInfo
import com.brother.ptouch.sdk.StandInPrinters
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.SyncManager
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.events.EventsActivity
import com.priredor.android.view.login.LoginActivity
import com.priredor.android.view.qrcode.QRCodeFragment
import com.priredor.android.view.splash.SplashActivity
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer

object AppSteps {

    private val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (and its clock, in small steps) until [condition] holds. */
    fun waitUntil(what: String, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs the main looper and its clock for [millis] while the background work goes on. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Waits until no sync has run for half a second, so none outlives the test (the test's
     * teardown closes the database and preferences under it).
     */
    fun waitForSync() {
        do {
            waitUntil("sync to end") { !SyncManager.running.get() }
            runFor(500)
        } while (SyncManager.running.get())
    }

    /** The next activity the app started, started by the test as the system would. */
    fun <T : Activity> follow(expected: Class<T>, timeoutMillis: Long = 30_000): ActivityController<T> {
        var intent: Intent? = null
        waitUntil("${expected.simpleName} to be started", timeoutMillis) {
            intent = shadowOf(app).nextStartedActivity
            intent != null && intent!!.component?.className == expected.name
        }
        return Robolectric.buildActivity(expected, intent).setup()
    }

    /** Launches the app and signs in on the login screen. */
    fun signIn(email: String, password: String): ActivityController<EventsActivity> {
        // The device plays any sound it is given (the scanner's tick).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = follow(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.etUsername).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.btLogin).performClick()
        return follow(EventsActivity::class.java)
    }

    /** Taps the event named [eventName] on the events screen and opens it. */
    fun openEvent(events: AppCompatActivity, eventName: String): ActivityController<EventDetailActivity> {
        waitUntil("event $eventName listed") { findText(events.window.decorView, eventName) != null }
        clickText(events, eventName)
        return follow(EventDetailActivity::class.java)
    }

    /** Signs in and opens [eventName], waiting until the event's first sync has stored its guests. */
    fun signInAndOpenEvent(email: String, password: String, eventName: String, eventId: Int): ActivityController<EventDetailActivity> {
        val events = signIn(email, password)
        val detail = openEvent(events.get(), eventName)
        waitUntil("event $eventId synced") {
            offMain { MainApplication.getDatabase().eventDao().getSyncedEvents() }.any { it.eventServerId == eventId }
        }
        return detail
    }

    /** Taps a view by id, as a user does. */
    fun click(activity: Activity, id: Int) {
        waitUntil("view ${activity.resources.getResourceEntryName(id)} shown") { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** In an open event: More → QR code scanning, turning on the [settings] named. */
    fun turnOnScanSettings(detail: EventDetailActivity, vararg settings: String) {
        click(detail, R.id.ebMore)
        clickText(detail, "QR code scanning")
        for (setting in settings) setSwitch(detail, setting, R.id.swSettingsOption, true)
        back(detail)
        back(detail)
    }

    /** Taps the bottom bar's scan button and returns the scanner. */
    fun openScanner(detail: EventDetailActivity): QRCodeFragment {
        click(detail, R.id.ebQrCode)
        return scanner(detail)
    }

    /** The scanner on screen, once it is shown. */
    fun scanner(detail: EventDetailActivity): QRCodeFragment {
        waitUntil("scanner shown") { detail.supportFragmentManager.findFragmentById(android.R.id.content) is QRCodeFragment }
        return detail.supportFragmentManager.findFragmentById(android.R.id.content) as QRCodeFragment
    }

    /**
     * The camera decodes [code]: the scanner hands it to its listener (the event screen), once the
     * scanner is listening.
     */
    fun scan(detail: EventDetailActivity, code: String) {
        val scanner = scanner(detail)
        waitUntil("scanner listening") { scanner.listener != null }
        val continuous = PreferencesManager.getInstance(app).readBoolean("QR_CODE_CONTINUOUS_SCAN_ENABLED")
        scanner.listener!!.onQRCodeReceived(code, null, continuous, scanner)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A Wi-Fi label printer on the local network (the Brother stand-in), loaded with 62 × 100 mm
     * labels; it keeps what it prints.
     */
    fun addWifiPrinter(): StandInPrinters.Device {
        StandInPrinters.clear()
        return StandInPrinters.add(PrinterInfo.Port.NET, "Brother QL-820NWB", "192.0.2.20", "00:80:77:31:01:07", LabelInfo.QL700.W62H100.ordinal)
    }

    /**
     * In an open event: More → Printer settings → Printer → the printer named [printerName]
     * (without a name, stays on the printers list).
     */
    fun choosePrinter(detail: EventDetailActivity, printerName: String?) {
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        click(detail, R.id.ebMore)
        clickText(detail, "Printer settings")
        clickText(detail, "Printer")
        if (printerName == null) return
        clickText(detail, printerName)
        waitUntil("paper detected") { findText(detail.window.decorView, "62 mm x 100 mm") != null }
    }

    /** Scrolls the list [listId] until a row holding [viewId] is on screen. */
    fun scrollTo(activity: Activity, listId: Int, viewId: Int) {
        waitUntil("list ${activity.resources.getResourceEntryName(listId)} filled") {
            (activity.findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0) > 0
        }
        val list = activity.findViewById<RecyclerView>(listId)
        for (position in 0 until list.adapter!!.itemCount) {
            if (activity.findViewById<View>(viewId)?.isShown == true) return
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Enters a passcode on the passcode screen's keypad. */
    fun enterPasscode(activity: Activity, passcode: String) {
        val keys = mapOf(
            '0' to R.id.btPasscode0, '1' to R.id.btPasscode1, '2' to R.id.btPasscode2, '3' to R.id.btPasscode3,
            '4' to R.id.btPasscode4, '5' to R.id.btPasscode5, '6' to R.id.btPasscode6, '7' to R.id.btPasscode7,
            '8' to R.id.btPasscode8, '9' to R.id.btPasscode9
        )
        for (digit in passcode) click(activity, keys.getValue(digit))
    }

    /** On the kiosk set-up screen: activates kiosk mode with [passcode] created and confirmed. */
    fun activateKiosk(detail: EventDetailActivity, passcode: String) {
        scrollTo(detail, R.id.rvKioskModeSetup, R.id.btActivateKioskMode)
        click(detail, R.id.btActivateKioskMode)
        enterPasscode(detail, passcode)
        waitUntil("confirmation asked") { findText(detail.window.decorView, "Confirm passcode") != null }
        enterPasscode(detail, passcode)
        scanner(detail)
    }

    /** Presses the system back button. */
    fun back(activity: Activity) {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the switch [switchId] in the row titled [rowTitle] on or off. */
    fun setSwitch(activity: Activity, rowTitle: String, switchId: Int, on: Boolean) {
        waitUntil("row \"$rowTitle\" shown") { findText(activity.window.decorView, rowTitle) != null }
        var row: View? = findText(activity.window.decorView, rowTitle)
        while (row != null && row.findViewById<View>(switchId) == null) row = row.parent as? View
        val switch = row?.findViewById<android.widget.CompoundButton>(switchId) ?: throw AssertionError("no switch in row \"$rowTitle\"")
        if (switch.isChecked != on) switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first fragment of [type] anywhere in the activity's fragment tree. */
    fun <T : Fragment> findFragment(activity: FragmentActivity, type: Class<T>): T? {
        fun search(manager: FragmentManager): T? {
            for (fragment in manager.fragments) {
                if (type.isInstance(fragment)) return type.cast(fragment)
                search(fragment.childFragmentManager)?.let { return it }
            }
            return null
        }
        return search(activity.supportFragmentManager)
    }

    /** Runs [block] on another thread (Room refuses queries on the main thread) and returns its result. */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { executor ->
        try {
            executor.submit(Callable { block() }).get()
        } finally {
            executor.shutdown()
        }
    }

    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.visibility == View.VISIBLE && root.text?.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findText(root.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** Clicks the view showing [text], or the nearest clickable view around it. */
    fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /** Clicks the view showing [text] under [root] (a dialog's window, say), or the nearest clickable view around it. */
    fun clickText(root: View, text: String) {
        waitUntil("\"$text\" shown") { findText(root, text) != null }
        var view: View? = findText(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("nothing clickable around \"$text\"")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
