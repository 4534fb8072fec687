package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

//Ticket Custom ID is the Custom Check In Field ID
data class QRCodeTicketTypeCustomIdResponse(
    @SerializedName("fieldId") val customCheckInID: Int?,
    @SerializedName("eventCustomColumnId") val customCheckInCustomFieldID: Int?
)
