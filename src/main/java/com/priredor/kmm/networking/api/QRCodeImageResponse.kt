/*
 * Decodes a QR code payload: a nullable type ID and value, plus optional ticket, vCard and
 * advanced sections.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The detail fields default to null, so JSON without those keys still decodes.
 */
@Serializable
data class QRCodeImageResponse(
    @SerialName("qrCodeTypeId") val qrCodeTypeID: Int?,
    val qrCodeValue: String?,
    val ticket: QRCodeTicketTypeResponse? = null,
    val vCard: QRCodeVCardTypeResponse? = null,
    @SerialName("advanced") val qrCodeAdvancedTypeResponse: QRCodeAdvancedTypeResponse? = null
)
