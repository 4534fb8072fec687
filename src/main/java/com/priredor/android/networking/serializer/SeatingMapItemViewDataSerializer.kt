/*
 * Converts one seating-map item into JSON. It first writes placement fields, then seat-count keys
 * chosen by tableType, then shared seating settings, and finally a "seats" array from
 * createSeatsJsonObject. A focal point returns after its placement fields, so it gets no counts,
 * settings or seats array. Name and label are left out when null.
 */
package com.priredor.android.networking.serializer

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.priredor.android.model.SeatingMapItemType
import com.priredor.android.networking.data.SeatingMapItemViewData
import java.lang.reflect.Type

class SeatingMapItemViewDataSerializer : JsonSerializer<SeatingMapItemViewData> {

    override fun serialize(seatingMapItemView: SeatingMapItemViewData?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()
        // A null item skips everything below but still reaches the seats line, giving {"seats":
        // []}.
        seatingMapItemView?.let {
            // an id of 0 is not sent
            if (seatingMapItemView.itemId != null && seatingMapItemView.itemId != 0) {
                result.addProperty("id", seatingMapItemView.itemId)
            }
            if (seatingMapItemView.nameLabel != null) {
                result.addProperty("name", seatingMapItemView.nameLabel)
            }
            if (seatingMapItemView.itemLabel != null) {
                result.addProperty("label", seatingMapItemView.itemLabel)
            }
            result.addProperty("number", seatingMapItemView.itemNumber)
            result.addProperty("x", seatingMapItemView.x)
            result.addProperty("y", seatingMapItemView.y)
            result.addProperty("type", seatingMapItemView.tableType)
            // A rectangle sends one count per side, a seating block sends horizontal and vertical
            // counts, and round and half-moon tables send only seatsVert. Any other type sends no
            // counts but still gets the settings.
            if (seatingMapItemView.tableType == SeatingMapItemType.FOCAL_POINT.value) {
                // Returning here skips both the settings and the seats array.
                return result
            } else if (seatingMapItemView.tableType == SeatingMapItemType.RECTANGLE_TABLE.value) {
                result.addProperty("seatsTop", seatingMapItemView.topSeats)
                result.addProperty("seatsBottom", seatingMapItemView.bottomSeats)
                result.addProperty("seatsRight", seatingMapItemView.rightSeats)
                result.addProperty("seatsLeft", seatingMapItemView.leftSeats)
            } else if (seatingMapItemView.tableType == SeatingMapItemType.SEATING_BLOCK.value) {
                result.addProperty("seatsHoriz", seatingMapItemView.horizontalSeats)
                result.addProperty("seatsVert", seatingMapItemView.verticalSeats)
            } else if (seatingMapItemView.tableType == SeatingMapItemType.ROUND_TABLE.value) {
                result.addProperty("seatsVert", seatingMapItemView.verticalSeats)
            } else if (seatingMapItemView.tableType == SeatingMapItemType.HALF_MOON_TABLE.value) {
                result.addProperty("seatsVert", seatingMapItemView.verticalSeats)
            }
            // startingSeat is sent as its toString form, not as a number.
            result.addProperty("startingSeat", seatingMapItemView.startingSeat.toString())
            result.addProperty("numberingScheme", seatingMapItemView.numberingScheme)
            result.addProperty("seatsDirection", seatingMapItemView.seatsDirection)
            // If rotation is floating-point, toInt truncates toward zero, so 89.7 is sent as 89.
            result.addProperty("rotation", seatingMapItemView.rotation.toInt())
            result.addProperty("blockSeats", seatingMapItemView.blockedSeats)
            result.addProperty("blockSeatsType", seatingMapItemView.blockedSeatsType)
            result.addProperty("seatsChanged", seatingMapItemView.seatsChanged)
        }

        // Every path except the focal-point return reaches this, so "seats" is present even when
        // empty.
        result.add("seats", createSeatsJsonObject(seatingMapItemView))
        return result
    }


    /**
     * Builds one object per seat, in list order, with blocked, guestId and label. A null item or a
     * null or empty list gives an empty array.
     */
    private fun createSeatsJsonObject(seatingMapItemView: SeatingMapItemViewData?): JsonArray {
        val result = JsonArray()
        seatingMapItemView?.let {
            if (!it.seats.isNullOrEmpty()) {
                for (seat in it.seats) {
                    val seatObject = JsonObject()
                    seatObject.addProperty("blocked", seat.blocked)
                    seatObject.addProperty("guestId", seat.guestId)
                    seatObject.addProperty("label", seat.seatLabel)
                    result.add(seatObject)
                }
            }
        }
        return result
    }

}
