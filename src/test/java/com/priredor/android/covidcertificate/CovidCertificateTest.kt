/*
 * Drives the event screen through a guest's certificate flow and checks both what the screens show
 * and what the local server ends up holding. Each test opens the event, then the guest Lovelace,
 * and feeds a code to the scanner through scan, which taps the certificate button and hands the
 * code to the scanner fragment's listener. shown polls until a resumed fragment of the requested
 * class has its view. certificate reads Ada's certificate back through the server's other client.
 * Screens change and syncs finish in the background, so the checks that depend on them poll with
 * Screens.waitUntil.
 */
package com.priredor.android.covidcertificate

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.kioskmode.AppSteps
import com.priredor.android.moremenu.EventSteps
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.covidcertificate.ClearPassCertificateFragment
import com.priredor.android.view.covidcertificate.CovidCertificateInfoFragment
import com.priredor.android.view.events.EventDetailActivity
import com.priredor.android.view.guestdetail.GuestDetailFragment
import com.priredor.android.view.qrcode.QRCodeFragment
import java.net.URL
import java.util.TimeZone
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A guest's covid certificate is scanned, decoded and shown with its type and validity,
 * then approved or rejected and deleted; each decision reaches the server with the next sync. A
 * ClearPass code opens the ClearPass page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CovidCertificateTest {

    /**
     * JUnit makes a new instance of this class for each test, so each test runs under its own
     * LocalServer rule.
     */
    @get:Rule
    val localServer = LocalServer()

    /**
     * A getter, so localServer.server is read on each use while the test runs, not once when the
     * instance is built.
     */
    private val server get() = localServer.server.anotherClient

    @Test
    fun euCertificateIsShownThenApprovedAndDeletedOnTheServer() {
        // openEvent yields the event activity that hosts every fragment this test looks for;
        // openGuest then opens Lovelace from the VIP list.
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        // Dose 1 of 2, which the detail rows are expected to show below as "1 of 2".
        scan(hub, guest, HealthCertificateCodes.vaccination("Ada", "Lovelace", dose = 1, doses = 2, date = "2021-06-01"))

        val info = shown(hub, CovidCertificateInfoFragment::class.java).requireView()
        // The screen fills in after the code is decoded, so the type label is polled first; the
        // check after it compares the label with the upper-cased vaccination string.
        Screens.waitUntil("the certificate's type") { info.findViewById<TextView>(R.id.tvCertificateTypeName).text.isNotEmpty() }
        assertEquals(hub.getString(R.string.vaccination_certificate).uppercase(), info.findViewById<TextView>(R.id.tvCertificateTypeName).text.toString())
        // Its signer is in no trust list here, so the certificate is shown as not valid.
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.tvCertificateError).visibility)
        val rows = info.findViewById<RecyclerView>(R.id.rlCovidCertificateInfo)
        // Given and family name must appear in the same row.
        assertTrue(GuestsSteps.rows(rows).any { "Ada" in it && "Lovelace" in it })
        assertTrue(GuestsSteps.rows(rows).any { "1 of 2" in it })
        // Each name is the readable form of a code in the vaccination entry and may sit in any
        // row; the name doubles as the assertion message, so a failure tells which one is missing.
        listOf("COVID-19", "SARS-CoV-2 mRNA vaccine", "Comirnaty", "Biontech Manufacturing GmbH").forEach { name -> assertTrue(name, GuestsSteps.rows(rows).any { name in it }) }

        // The decision travels with the next sync, so the server is polled until its copy says
        // approved; that copy keeps the forename under the vaccination object.
        info.findViewById<View>(R.id.btApproveCertificate).performClick()
        Screens.waitUntil("the approval on the server") { certificate()?.get("isApproved")?.jsonPrimitive?.boolean == true }
        assertEquals("Ada", certificate()!!["covidVaccinationCertificate"]!!.jsonObject["forename"]!!.jsonPrimitive.content)
        // The stored certificate is opened only after this screen is gone, so shown below cannot
        // return the old fragment.
        Screens.waitUntil("the certificate screen closed") { EventSteps.allFragments(hub).none { it is CovidCertificateInfoFragment } }
        // The sync that sent the approval stores the server's copy of the certificate anew; the
        // stored certificate is opened once it is there.
        AppSteps.waitForSync()

        // With a certificate stored, the same button opens the info screen rather than the scanner
        // that scan relies on.
        guest.requireView().findViewById<View>(R.id.ibCertificate).performClick()
        val stored = shown(hub, CovidCertificateInfoFragment::class.java).requireView()
        // The stored copy loads asynchronously; the guest name appearing is the sign that it has
        // been read.
        Screens.waitUntil("the stored certificate read") { stored.findViewById<TextView>(R.id.tvGuestName).text.isNotEmpty() }
        // The question and its Yes/Cancel wait for the Delete tap.
        assertEquals(false, stored.findViewById<View>(R.id.tvAreYouSure).isShown)
        // Delete only reveals the confirmation; Yes sends the deletion, after which certificate()
        // reports null.
        stored.findViewById<View>(R.id.tvDeleteCertificate).performClick()
        assertEquals(true, stored.findViewById<View>(R.id.tvYesDelete).isShown)
        stored.findViewById<View>(R.id.tvYesDelete).performClick()
        Screens.waitUntil("the certificate deleted on the server") { certificate() == null }
    }

    @Test
    fun recoveryCertificateReachesTheServerWithTheHoldersForename() {
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        scan(hub, guest, HealthCertificateCodes.recovery("Ada", "Lovelace", date = "2021-01-10"))

        val info = shown(hub, CovidCertificateInfoFragment::class.java).requireView()
        Screens.waitUntil("the certificate's type") { info.findViewById<TextView>(R.id.tvCertificateTypeName).text.isNotEmpty() }
        // Until the approval is synced the server holds no certificate, so the wait below must
        // pass before the !! reads.
        info.findViewById<View>(R.id.btApproveCertificate).performClick()
        Screens.waitUntil("the approval on the server") { certificate()?.get("isApproved")?.jsonPrimitive?.boolean == true }
        val recovery = certificate()!!["covidRecoveryCertificate"]!!.jsonObject
        // Forename is read with safe calls, so a missing field fails as an unequal value rather
        // than a null-pointer error.
        assertEquals("Ada", recovery["forename"]?.jsonPrimitive?.content)
        assertEquals("Lovelace", recovery["surname"]!!.jsonPrimitive.content)
    }

    @Test
    fun euCertificateIsShownWhenTheCodeNamesWereNeverDownloaded() {
        // Requests for the certificate value sets fail throughout this test, so the app has no
        // names for the certificate's codes; decoding and the holder's names must still work.
        localServer.server.failRequests("/api/downloadcovidcertificatesdatasets")
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        scan(hub, guest, HealthCertificateCodes.vaccination("Ada", "Lovelace", dose = 1, doses = 2, date = "2021-06-01"))

        val info = shown(hub, CovidCertificateInfoFragment::class.java).requireView()
        Screens.waitUntil("the certificate's type") { info.findViewById<TextView>(R.id.tvCertificateTypeName).text.isNotEmpty() }
        assertTrue(GuestsSteps.rows(info.findViewById(R.id.rlCovidCertificateInfo)).any { "Ada" in it && "Lovelace" in it })
    }

    @Test
    fun aTestCertificatesSamplingTimeKeepsItsOffset() {
        // The default time zone is global to the JVM, so it is saved here and restored in finally
        // whatever the outcome.
        val zone = TimeZone.getDefault()
        // A device in Berlin, where 10:00 UTC on 1 June is noon.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val hub = GuestsSteps.openEvent()
            val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
            // The sample time carries the Z offset. Read with it, 10:00 UTC is 12:00 in Berlin in
            // June, two hours ahead in summer; read as local time it would show 10:00, which the
            // check below rejects.
            scan(hub, guest, HealthCertificateCodes.test("Ada", "Lovelace", collected = "2021-06-01T10:00:00Z"))

            val info = shown(hub, CovidCertificateInfoFragment::class.java).requireView()
            Screens.waitUntil("the certificate's type") { info.findViewById<TextView>(R.id.tvCertificateTypeName).text.isNotEmpty() }
            val rows = GuestsSteps.rows(info.findViewById(R.id.rlCovidCertificateInfo))
            // The rows are the assertion message, so a failure shows which time was displayed
            // instead.
            assertTrue(rows.toString(), rows.any { "2021-06-01 12:00" in it })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun clearPassCodeOpensItsPageAndARejectionReachesTheServer() {
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        // A ClearPass link rather than an HC1 code, so the scanner opens the ClearPass screen
        // instead of the info screen.
        val code = "https://healthpass.clearme.com/v/3f2a9c"
        scan(hub, guest, code)

        val clearPass = shown(hub, ClearPassCertificateFragment::class.java).requireView()
        val page = clearPass.findViewById<WebView>(R.id.wbClearPass)
        Screens.waitUntil("the ClearPass page loaded") { shadowOf(page).lastLoadedUrl != null }
        // The web view does not load the link itself: it loads the server's page endpoint with the
        // link as the url parameter, and sends a non-empty Authorization header along.
        assertEquals("${localServer.server.baseUrl}/api/page?url=$code", shadowOf(page).lastLoadedUrl)
        assertTrue(shadowOf(page).lastAdditionalHttpHeaders["Authorization"]!!.isNotEmpty())

        // Rejecting also reaches the server as a certificate, stored with isApproved false and
        // covidCertificateTypeId 2 in this ClearPass case.
        clearPass.findViewById<View>(R.id.btRejectCertificate).performClick()
        Screens.waitUntil("the rejection on the server") { certificate() != null }
        assertEquals(false, certificate()!!["isApproved"]!!.jsonPrimitive.boolean)
        assertEquals(2, certificate()!!["covidCertificateTypeId"]!!.jsonPrimitive.int)
    }

    @Test
    fun aClearPassCodeWithItsOwnQueryReachesThePageWhole() {
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        // Placed unencoded after url=, the part from & on would read as a separate parameter of
        // the page request, so this checks that the server still receives the whole link.
        val code = "https://healthpass.clearme.com/v/3f2a9c?lang=en&src=app"
        scan(hub, guest, code)

        val page = shown(hub, ClearPassCertificateFragment::class.java).requireView().findViewById<WebView>(R.id.wbClearPass)
        Screens.waitUntil("the ClearPass page loaded") { shadowOf(page).lastLoadedUrl != null }
        // The page the server returns for that address shows the whole code.
        val html = URL(shadowOf(page).lastLoadedUrl).readText()
        // readText fetches the loaded address from the local server on the test thread; the page
        // escapes & as &amp;, so the expected text ends in lang=en&amp;src=app.
        assertTrue(html, html.contains("<p>${code.replace("&", "&amp;")}</p>"))
    }

    /** Taps the guest's certificate button, which opens the scanner, and the scanner reads [code]. */
    private fun scan(hub: EventDetailActivity, guest: GuestDetailFragment, code: String) {
        guest.requireView().findViewById<View>(R.id.ibCertificate).performClick()
        val scanner = shown(hub, QRCodeFragment::class.java)
        // listener is set when the guest screen opens the scanner, and !! fails the test if it is
        // not; the code goes straight to it, with no image behind it.
        scanner.listener!!.onQRCodeReceived(code, null, false, scanner)
    }

    /**
     * Returns the first fragment of [type] that is resumed and has a view; other instances of the
     * class are passed over. The !! holds only once the wait has seen a match.
     */
    private fun <T : Fragment> shown(hub: EventDetailActivity, type: Class<T>): T {
        var fragment: T? = null
        Screens.waitUntil("${type.simpleName} shown") {
            fragment = EventSteps.allFragments(hub).filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
            fragment != null
        }
        return fragment!!
    }

    /** Ada's certificate as the server holds it; null when she has none. */
    private fun certificate(): JsonObject? =
        server.guestJson(GuestsSteps.SPRING_GALA, GuestsSteps.ADA)?.get("covidCertificate")?.takeIf { it != JsonNull }?.jsonObject
}
