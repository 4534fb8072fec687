/*
 * Local replacement for the PDF viewer library com.pdfview (and its image view
 * com.pdfview.subsamplincscaleimageview), which is not served here: where an image comes from.
 */
package com.pdfview.subsamplincscaleimageview

import android.graphics.Bitmap
import android.net.Uri

class ImageSource private constructor(val uri: Uri?, val bitmap: Bitmap?) {

    companion object {
        @JvmStatic
        fun uri(uri: Uri): ImageSource = ImageSource(uri, null)

        @JvmStatic
        fun bitmap(bitmap: Bitmap): ImageSource = ImageSource(null, bitmap)
    }
}
