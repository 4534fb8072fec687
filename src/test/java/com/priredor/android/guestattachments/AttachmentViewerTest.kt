/*
 * Opens Ada Lovelace's detail from the VIP list and searches the detail list's rows, binding each
 * one, for an attachment view. It clicks the first one found and waits until the PDF view holds a
 * drawable. The test then checks which viewer layout is visible and that the file saved in
 * filesDir has the same bytes as the file the server stores. The Config sets a tall screen and
 * swaps in ShadowPdfRenderer and its page shadow.
 */
package com.priredor.android.guestattachments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pdfview.PDFView
import com.priredor.android.R
import com.priredor.android.consentform.ShadowPdfRenderer
import com.priredor.android.guests.GuestsSteps
import com.priredor.android.moremenu.EventSteps
import com.priredor.android.testing.LocalServer
import com.priredor.android.testing.Screens
import com.priredor.android.view.guestdetail.GuestDetailAttachmentView
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A guest's attachment (a PDF) downloads from the server and shows in the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class AttachmentViewerTest {

    @get:Rule
    val localServer = LocalServer()

    @Test
    fun guestAttachmentDownloadsAndShows() {
        val hub = GuestsSteps.openEvent()
        val guest = EventSteps.openGuest(hub, "VIP", "Lovelace")
        val details = guest.requireView().findViewById<RecyclerView>(R.id.rlGuestDetail)
        var attachment: View? = null
        Screens.waitUntil("Ada's attachment listed") {
            // Every row index is bound through GuestsSteps.boundRow and searched in order, and the
            // wait repeats until some row holds an attachment view.
            attachment = (0 until (details.adapter?.itemCount ?: 0))
                .flatMap { attachmentViews(GuestsSteps.boundRow(details, it)) }.firstOrNull()
            attachment != null
        }
        attachment!!.performClick()

        var pdfView: PDFView? = null
        Screens.waitUntil("the attachment shown") {
            pdfView = hub.findViewById(R.id.pdfAttachment)
            // A non-null drawable is taken as the PDF having been rendered into the view.
            pdfView?.drawable != null
        }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.llPDFViewer).visibility)
        assertEquals(View.GONE, hub.findViewById<View>(R.id.llImageViewer).visibility)
        // The downloaded copy must match the server's stored bytes byte for byte.
        assertArrayEquals(
            localServer.server.store.files["files/attachments/2001/menu.pdf"]!!.bytes,
            File(hub.filesDir, "menu.pdf").readBytes()
        )
    }

    /**
     * Walks the view tree depth-first and returns attachment views in child order; an attachment
     * view's own children are not searched.
     */
    private fun attachmentViews(root: View): List<GuestDetailAttachmentView> = when (root) {
        is GuestDetailAttachmentView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { attachmentViews(root.getChildAt(it)) }
        else -> emptyList()
    }
}
