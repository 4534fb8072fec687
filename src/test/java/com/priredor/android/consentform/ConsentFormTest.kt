package com.priredor.android.consentform

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pdfview.PDFView
import com.priredor.android.R
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.moremenu.EventSteps
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.guestdetail.ConsentFormView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A guest's consent form shows its page's address as a QR code; once the guest has signed
 * it there, the signed PDF downloads and shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ConsentFormTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun consentFormShowsItsAddressAsQRCodeThenTheSignedPdf() {
        val detail = GuestsSteps.openEvent()
        EventSteps.openGuest(detail, "VIP", "Lovelace")
        val consentForm = detail.findViewById<ConsentFormView>(R.id.vConsentForm)

        consentForm.findViewById<View>(R.id.ibConsentForm).performClick()
        var qrCode: Bitmap? = null
        Screens.waitUntil("the consent form's QR code") {
            qrCode = (detail.findViewById<ImageView>(R.id.ivQRCode)?.drawable as? BitmapDrawable)?.bitmap
            qrCode != null
        }
        val address = decode(qrCode!!)
        assertEquals("${localServer.server.baseUrl}/consentform/6f1c2a9e-0b7d-4e51-9a63-1d2e3f405101", address)
        // The code is shown at the size it is drawn, for a guest's phone to scan.
        Screens.waitUntil("the QR code shown full size") { detail.findViewById<ImageView>(R.id.ivQRCode).width >= qrCode!!.width }

        // The guest signs the form on that page, on their own phone.
        (URL(address).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.close()
            assertEquals(200, responseCode)
        }
        detail.supportFragmentManager.popBackStackImmediate()
        Screens.waitUntil("the signed form reported") { consentForm.isConsentFormPdfGenerated }

        consentForm.findViewById<View>(R.id.ibConsentForm).performClick()
        var pdfView: PDFView? = null
        Screens.waitUntil("the signed PDF shown") {
            pdfView = detail.findViewById(R.id.pdfConsentForm)
            pdfView?.drawable != null
        }
        val pdf = File(detail.filesDir, "consent.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("Consent form signed by Ada Lovelace"))
        assertNotNull(pdfView)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The bitmap is the code as drawn, not a photo of it: read it as a pure barcode.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}
