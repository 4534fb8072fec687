/*
 * Local replacement for the PDF viewer library com.pdfview (and its image view
 * com.pdfview.subsamplincscaleimageview), which is not served here: a view that shows an image
 * from a file or content URI or a bitmap, scaled to fit (no tiling or zoom gestures).
 */
package com.pdfview.subsamplincscaleimageview

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView

open class SubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    init {
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    fun setImage(imageSource: ImageSource) {
        setImageBitmap(imageSource.bitmap ?: imageSource.uri?.let { uri ->
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                BitmapFactory.decodeFile(uri.path)
            } else {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        })
    }

    protected fun setImage(bitmap: Bitmap) {
        setImage(ImageSource.bitmap(bitmap))
    }
}
