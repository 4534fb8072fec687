/*
 * Decodes a JSON object in which "fieldId" must be present but may be null, while
 * "eventCustomColumnId" may be left out and then decodes as null.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRCodeTicketTypeCustomIdResponse(
    @SerialName("fieldId")
    val customCheckInID: Int?,
    @SerialName("eventCustomColumnId")
    val customCheckInCustomFieldID: Int? = null
)
