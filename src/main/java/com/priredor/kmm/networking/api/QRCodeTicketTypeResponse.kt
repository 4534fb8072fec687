/*
 * Decodes a ticket type: "ticketTypeId" must be present but may be null, and a nested
 * "selectedField" object, when present, decodes as QRCodeTicketTypeCustomIdResponse, otherwise
 * null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRCodeTicketTypeResponse(
    @SerialName("ticketTypeId")
    val ticketTypeID: Int?,
    val selectedField: QRCodeTicketTypeCustomIdResponse? = null
)
