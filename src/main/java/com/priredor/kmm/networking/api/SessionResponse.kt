/*
 * Holds one session as decoded by kotlinx.serialization, mapping the JSON key "id" onto sessionId
 * and reading startDateUTC through LocalDateTimeSerializer.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input; decoding fails if any other property is
 * missing, including checkMainEventGuest, which stays mutable afterwards.
 */
@Serializable
data class SessionResponse(
    @SerialName(value = "id")
    val sessionId: Int,
    val name: String,
    @Serializable(with = LocalDateTimeSerializer::class) val startDateUTC: LocalDateTime,
    val duration: Int,
    val capacity: Int = 0,
    val locationType: Int,
    val inPersonAddress: String? = null,
    val inPersonAdditionalInstructions: String? = null,
    val virtualEventType: Int? = null,
    val virtualEventLinkUrl: String? = null,
    var checkMainEventGuest: Boolean
)
