package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestSeatRequestDataSerializer
import kotlinx.serialization.Serializable

/**
 * Encoded by GuestSeatRequestDataSerializer rather than the generated serializer; floorplanId is
 * the only required field.
 */
@Serializable(with = GuestSeatRequestDataSerializer::class)
data class GuestSeatRequestData(
    var floorplanId: Int, // this cannot be null i.e. has to be set.
    var seatNumber: Int?,
    var itemNumber: Int?,
    var itemLabel: String?,
    var seatLabel: String?,
    var isLocallyUnseated: Boolean = false
)
