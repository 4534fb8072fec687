/*
 * Holds a ticket QR code's ticket type ID and optionally its selected field.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

data class QRCodeTicketTypeResponse(
    @SerializedName("ticketTypeId") val ticketTypeID: Int?,
    @SerializedName("selectedField") val selectedField: QRCodeTicketTypeCustomIdResponse?
)
