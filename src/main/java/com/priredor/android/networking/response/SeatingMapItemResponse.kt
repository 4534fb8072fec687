/*
 * Holds one item of a seating map as Gson reads it from JSON, with @SerializedName tying each
 * property to its key, so id, x and y land in itemId, posX and posY. The item carries its
 * position, rotation, per-side and per-axis seat counts and blocking flags beside a nested list of
 * seats.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Only seats is nullable, so a response without a seats array gives null rather than an empty
 * list; check it before iterating.
 */
data class SeatingMapItemResponse(

        @SerializedName("id")
        var itemId: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("itemNumber")
        var itemNumber: Int,
        @SerializedName("itemLabel")
        var itemLabel: String,
        @SerializedName("type")
        var type: Int,
        @SerializedName("numberingScheme")
        var numberingScheme: Int,
        @SerializedName("x")
        var posX: Float,
        @SerializedName("y")
        var posY: Float,
        @SerializedName("startingSeat")
        var startingSeat: Int,
        @SerializedName("seatsDirection")
        var seatsDirection: Int,
        @SerializedName("rotation")
        var rotation: Float,
        @SerializedName("topSeatsCount")
        var topSeatsCount: Int,
        @SerializedName("bottomSeatsCount")
        var bottomSeatsCount: Int,
        @SerializedName("rightSeatsCount")
        var rightSeatsCount: Int,
        @SerializedName("leftSeatsCount")
        var leftSeatsCount: Int,
        @SerializedName("horizontalSeatsCount")
        var horizontalSeatsCount: Int,
        @SerializedName("verticalSeatsCount")
        var verticalSeatsCount: Int,
        @SerializedName("blockSeats")
        var blockSeats: Boolean,
        @SerializedName("blockSeatsType")
        var blockSeatsType: Int,
        @SerializedName("seats")
        val seats: MutableList<SeatingMapItemSeatResponse>?)
