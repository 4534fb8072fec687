/*
 * Holds a decoded guest session; the check-in time is read from key checkinDateUTC through
 * LocalDateTimeSerializer and is null when absent, while a missing guest count becomes zero.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestSessionResponse(
    val sessionId: Int,
    @SerialName("checkinDateUTC")
    @Serializable(with = LocalDateTimeSerializer::class)
    val checkInDateUTC: LocalDateTime?=null,
    val checkedGuests: Int = 0,
)
