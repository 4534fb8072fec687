/*
 * Decodes one seat entry, reading the JSON key id into chairServerId; other properties match their
 * own names.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatingMapItemSeatResponse(
    @SerialName("id")
    var chairServerId: Int,
    var seatNumber: Int,
    var seatLabel: String,
    var blocked: Boolean
)
