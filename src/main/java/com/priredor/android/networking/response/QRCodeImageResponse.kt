/*
 * Gson reads a QR code: type ID, value, and nested ticket, vCard and advanced parts.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Only vCard is non-null by type, yet Gson still leaves it null when absent.
 */
data class QRCodeImageResponse(
    @SerializedName("qrCodeTypeId") val qrCodeTypeID: Int?,
    @SerializedName("qrCodeValue") val qrCodeValue: String?,
    @SerializedName("ticket") val ticket: QRCodeTicketTypeResponse?,
    @SerializedName("vCard") val vCard: QRCodeVCardTypeResponse,
    @SerializedName("advanced") val qrCodeAdvancedTypeResponse: QRCodeAdvancedTypeResponse?
)
