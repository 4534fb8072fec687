/*
 * Gson fills image data: an optional URL, optional Base64 text and an alignment number.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("base64Encoded") val imageBase64Encoded: String?,
    @SerializedName("alignment") val alignment: Int?
)
