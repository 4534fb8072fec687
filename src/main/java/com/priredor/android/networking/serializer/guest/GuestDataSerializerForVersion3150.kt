/*
 * Reuses every step of GuestDataSerializerDefault except the seating-map step, which it replaces.
 * The replacement writes a SeatingMapInfo object into the jsonObject inherited from that parent.
 * The object holds seat number, item number, item label and seat label, and it is added only when
 * the seating-map flag is set.
 */
package com.priredor.android.networking.serializer.guest

import com.google.gson.JsonObject
import com.priredor.android.networking.data.GuestData

/**
 * Guest data serializer
 * which adds the guest data with all updates
 * into a json object (version 3.15.0).
 */
class GuestDataSerializerForVersion3150(private val guestData: GuestData) :
    GuestDataSerializerDefault(guestData) {

    override fun setSeatingMapData() {
        if (guestData.guestUpdate.seatingMap) {
            val seatingMapInfo = JsonObject()
            // When seatMap is null, each of the four keys is written as a JSON null, not left out.
            val seatMap = guestData.seatMap
            seatingMapInfo.addProperty(
                "SeatNumber",
                seatMap?.seatNumber
            )
            seatingMapInfo.addProperty(
                "ItemNumber",
                seatMap?.itemNumber
            )
            seatingMapInfo.addProperty(
                "ItemLabel",
                seatMap?.itemLabel
            )
            seatingMapInfo.addProperty(
                "SeatLabel",
                seatMap?.seatLabel
            )
            jsonObject.add(
                "SeatingMapInfo",
                seatingMapInfo
            )
        }
    }
}
