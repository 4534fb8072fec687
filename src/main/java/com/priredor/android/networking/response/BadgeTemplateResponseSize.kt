/*
 * Carries badge dimensions as plain and Mm values; both height values are non-null types while
 * both width values may be null.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class BadgeTemplateResponseSize(
  @SerializedName("height") val height: Double,
  @SerializedName("heightMm") val heightMM: Double,
  @SerializedName("width") val width: Double?,
  @SerializedName("widthMm") val widthMM: Double?
)
