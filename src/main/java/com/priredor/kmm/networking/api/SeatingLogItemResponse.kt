/*
 * Describes one seating-change log entry decoded from JSON, with optional table, seat and
 * floor-plan labels and a timestamp parsed by LocalDateTimeSerializer.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * guestId reads the JSON key invitationId, and fields without defaults must be present or decoding
 * fails.
 */
@Serializable
data class SeatingLogItemResponse(
    val guestName: String,
    val isFromTableSharing: Boolean,
    val actionType: Int,
    @SerialName("invitationId") val guestId: Int? = null,
    val changedByUserName: String,
    val newTableLabel: String? = null,
    val previousTableLabel: String? = null,
    val newSeatLabel: String? = null,
    val previousSeatLabel: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val changeDate: LocalDateTime,
    val floorPlanName: String? = null
)
