/*
 * Holds one entry of an item's seats array, with the JSON id stored as chairServerId.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Its var properties let the parsed seat be changed in place.
 */
data class SeatingMapItemSeatResponse(
        @SerializedName("id")
        var chairServerId: Int,
        @SerializedName("seatNumber")
        var seatNumber: Int,
        @SerializedName("seatLabel")
        var seatLabel: String,
        @SerializedName("blocked")
        var blocked: Boolean
)
