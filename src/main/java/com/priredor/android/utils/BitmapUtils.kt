package com.priredor.android.utils

import android.graphics.Bitmap
import android.util.Base64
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
