/*
 * Holds an advanced QR code's text, read from JSON key "text".
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class QRCodeAdvancedTypeResponse(
    @SerializedName("text") val advancedText: String?
)
