/*
 * Request payload for one session's check-in date, guest count and deletion flag.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestSessionDataSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Encoded by GuestSessionDataSerializer instead of the generated serializer.
 */
@Serializable(with = GuestSessionDataSerializer::class)
data class GuestSessionRequestData(
    var sessionId: Int,
    var checkInDate: LocalDateTime?,
    var checkedGuests: Int,
    var isDeleted: Boolean
)
