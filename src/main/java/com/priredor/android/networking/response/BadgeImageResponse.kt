/*
 * Describes one badge image entry, pairing type and location ids with an optional image or QR
 * code, and every property may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class BadgeImageResponse(
  @SerializedName("imageTypeId") val typeId: Int?,
  @SerializedName("imageType") val imageType: String?,
  @SerializedName("locationId") val locationID: Int?,
  @SerializedName("image") val image: ImageResponse?,
  @SerializedName("qrCode") val qrCode: QRCodeImageResponse?)
