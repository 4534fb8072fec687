package com.priredor.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream

/**
 * This encode the image to B64
 */
fun Bitmap.encodeImageForWebView(): String {
  val byteArrayOutputStream = ByteArrayOutputStream()
  // PNG is lossless, so the quality value 100 has no effect.
  this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
  val byteArray = byteArrayOutputStream.toByteArray()
  return "data:application/png;base64,%s".format(Base64.encodeToString(byteArray, Base64.DEFAULT))
}

/**
 * This encode the image to B64
 */
fun Bitmap.encodeImageToUpload(): String {
  val byteArrayOutputStream = ByteArrayOutputStream()
  this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
  val byteArray = byteArrayOutputStream.toByteArray()
  // NO_WRAP keeps the upload string on one line, unlike DEFAULT, which inserts line breaks.
  return Base64.encodeToString(byteArray, Base64.NO_WRAP)
}

object BitmapUtils {

  /**
   * Draws the QR code that encodes text as a square bitmap of size pixels (a null or empty text,
   * or a size under one pixel, gives null).
   */
  fun generateQRCodeImageWithText(text: String?, size: Float): Bitmap? {
    val sizeInPixels = size.toInt()
    if (text.isNullOrEmpty() || sizeInPixels < 1) return null
    return try {
      val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
      val bitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizeInPixels, sizeInPixels, hints)
      val pixels = IntArray(bitMatrix.width * bitMatrix.height) { index ->
        if (bitMatrix.get(index % bitMatrix.width, index / bitMatrix.width)) Color.BLACK else Color.WHITE
      }
      Bitmap.createBitmap(pixels, bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Draws the view as it is laid out now; a view that has no size yet gives null.
   */
  fun loadBitmapFromView(view: View): Bitmap? {
    if (view.width <= 0 || view.height <= 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
  }
}
