/*
 * Holds one guest's seat details as nullable fields that kotlinx.serialization can encode and
 * decode.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class GuestSeatResponse(
    val itemNumber: Int? = null,
    val seatNumber: Int? = null,
    val floorPlanNumber: Int? = null,
    val itemLabel: String? = null,
    val seatLabel: String? = null,
    val seatLabelInclPlusOnes: String? = null,
    val floorPlanId: Int? = null,
    val seatId: Int? = null
)
