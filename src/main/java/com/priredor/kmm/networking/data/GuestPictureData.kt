/*
 * Carries a nullable image string, mapped to and from the JSON key ImageData.
 */
package com.priredor.kmm.networking.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestPictureData(
    @SerialName("ImageData") val imageData: String?
)
