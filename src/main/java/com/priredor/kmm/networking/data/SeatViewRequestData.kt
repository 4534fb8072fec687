/*
 * Seat request payload whose fields all default, so an empty instance means no guest, no label,
 * unblocked.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.SeatViewDataSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SeatViewDataSerializer::class)
data class SeatViewRequestData(
    val guestId: Int? = null,
    val seatLabel: String? = null,
    val blocked: Boolean = false
)
