/*
 * Decodes an advanced QR code's nullable JSON "text" field into advancedText.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRCodeAdvancedTypeResponse(
    @SerialName("text") val advancedText: String?
)
