/*
 * Holds one seating-map item's position, labels, seat counts per side and seat list for a request.
 * Every property is mutable with a default, so an instance can start empty and be filled in before
 * encoding.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.SeatingMapItemViewDataSerializer
import kotlinx.serialization.Serializable

/**
 * The generated serializer is not used for this class, so the property list alone does not decide
 * the encoded form.
 */
@Serializable(with = SeatingMapItemViewDataSerializer::class)
data class SeatingMapItemViewRequestData(
    var itemId: Int? = null,
    var itemNumber: Int = 0,
    var tableType: Int = 0,
    var x: Int = 0,
    var y: Int = 0,
    var itemLabel: String? = null,
    var nameLabel: String? = null,
    var topSeats: Int = 0,
    var bottomSeats: Int = 0,
    var rightSeats: Int = 0,
    var leftSeats: Int = 0,
    var horizontalSeats: Int = 0,
    var verticalSeats: Int = 0,
    var startingSeat: Int = 0,
    var numberingScheme: Int = 0,
    var seatsDirection: Int = 0,
    var rotation: Int = 0,
    var blockedSeats: Boolean = false,
    var blockedSeatsType: Int = 0,
    var seatsChanged: Boolean = false,
    var seats: List<SeatViewRequestData> = emptyList()
)
