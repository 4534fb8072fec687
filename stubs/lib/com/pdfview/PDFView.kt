/*
 * Local replacement for the PDF viewer library com.pdfview, which is not served here: a view that
 * shows the pages of a PDF file one below the other, rendered by Android's PdfRenderer.
 */
package com.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView
import java.io.File

class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    private var file: File? = null

    fun fromFile(file: File): PDFView {
        this.file = file
        return this
    }

    /** Renders every page at the view's width (the screen's before layout) and shows them. */
    fun show(): PDFView {
        val pdfFile = file ?: return this
        ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                val targetWidth = if (width > 0) width else resources.displayMetrics.widthPixels
                val pages = (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val pageHeight = maxOf(1, page.height * targetWidth / maxOf(1, page.width))
                        Bitmap.createBitmap(targetWidth, pageHeight, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                            page.render(it, Rect(0, 0, targetWidth, pageHeight), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
                val document = Bitmap.createBitmap(targetWidth, maxOf(1, pages.sumOf { it.height }), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(document)
                canvas.drawColor(Color.WHITE)
                var top = 0f
                pages.forEach {
                    canvas.drawBitmap(it, 0f, top, null)
                    top += it.height
                    it.recycle()
                }
                setImage(document)
            }
        }
        return this
    }
}
