/*
 * Holds one seating-map item as kotlinx.serialization decodes it from JSON, mapping wire keys to
 * Kotlin property names, such as "id" to itemId and "x" and "y" to posX and posY, and carrying any
 * nested seats as a list.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys for itemId, name, type, posX, posY, blockSeats and blockSeatsType must be present or
 * decoding throws; every other key may be absent and then takes its default of zero, null or no
 * seats.
 */
@Serializable
data class SeatingMapItemResponse(
    @SerialName("id")
    var itemId: Int,

    @SerialName("name")
    var name: String,

    @SerialName("itemNumber")
    var itemNumber: Int = 0,

    @SerialName("itemLabel")
    var itemLabel: String? = null,

    @SerialName("type")
    var type: Int,

    @SerialName("numberingScheme")
    var numberingScheme: Int? = null,

    @SerialName("x")
    var posX: Float,

    @SerialName("y")
    var posY: Float,

    @SerialName("startingSeat")
    var startingSeat: Int? = null,

    @SerialName("seatsDirection")
    var seatsDirection: Int? = null,

    @SerialName("rotation")
    var rotation: Float? = null,

    @SerialName("topSeatsCount")
    var topSeatsCount: Int = 0,

    @SerialName("bottomSeatsCount")
    var bottomSeatsCount: Int = 0,

    @SerialName("rightSeatsCount")
    var rightSeatsCount: Int = 0,

    @SerialName("leftSeatsCount")
    var leftSeatsCount: Int = 0,

    @SerialName("horizontalSeatsCount")
    var horizontalSeatsCount: Int = 0,

    @SerialName("verticalSeatsCount")
    var verticalSeatsCount: Int = 0,

    @SerialName("blockSeats")
    var blockSeats: Boolean,

    @SerialName("blockSeatsType")
    var blockSeatsType: Int,

    @SerialName("seats")
    val seats: List<SeatingMapItemSeatResponse>? = null
)
