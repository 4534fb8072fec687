/*
 * Gson target for a badge template: its size, optional html, orientation id and a nullable list of
 * BadgeImageResponse entries.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class BadgeTemplateResponse(
  @SerializedName("size") val badgeTemplateSize: BadgeTemplateResponseSize,
  @SerializedName("html") val html: String?,
  @SerializedName("orientationId") val orientationID: Int,
  @SerializedName("images") val badgeImages: List<BadgeImageResponse>?
)
