/*
 * Holds a decoded image as a URL or as text from key base64Encoded, both optional; alignment has
 * no default.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageResponse(
    val url: String? = null,
    @SerialName("base64Encoded")
    val imageBase64Encoded: String? = null,
    val alignment: Int?
)
