/*
 * Writes a seating map item as a structured object in which the fields present depend on the
 * item's type. The descriptor lists every possible element by index, and serialize chooses which
 * of those indices to emit. The id is written only for existing items, and number, type,
 * coordinates, label and name are written for every item. Seat counts, seat settings and the seat
 * list are written only for items that are not focal points, with each seat passed to
 * SeatViewDataSerializer.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.SeatingMapItemType
import com.priredor.kmm.networking.data.SeatViewRequestData
import com.priredor.kmm.networking.data.SeatingMapItemViewRequestData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

object SeatingMapItemViewDataSerializer : KSerializer<SeatingMapItemViewRequestData> {
    /**
     * The order of elements here fixes the index used by each encode call in serialize, so
     * inserting or reordering an element shifts every later index. Id, label and name are declared
     * nullable and optional because they can be null or left out.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("SeatingMapItemViewRequestData") {
            element("id", Int.serializer().nullable.descriptor, isOptional = true)
            element("number", Int.serializer().descriptor)
            element("type", Int.serializer().descriptor)
            element("x", Int.serializer().descriptor)
            element("y", Int.serializer().descriptor)
            element("label", String.serializer().nullable.descriptor, isOptional = true)
            element("name", String.serializer().nullable.descriptor, isOptional = true)
            element("seatsTop", Int.serializer().descriptor)
            element("seatsBottom", Int.serializer().descriptor)
            element("seatsRight", Int.serializer().descriptor)
            element("seatsLeft", Int.serializer().descriptor)
            element("seatsHoriz", Int.serializer().descriptor)
            element("seatsVert", Int.serializer().descriptor)
            element("startingSeat", Int.serializer().descriptor)
            element("numberingScheme", Int.serializer().descriptor)
            element("seatsDirection", Int.serializer().descriptor)
            element("rotation", Float.serializer().descriptor)
            element("blockSeats", Boolean.serializer().descriptor)
            element("blockSeatsType", Int.serializer().descriptor)
            element("seatsChanged", Boolean.serializer().descriptor)
            element(
                "seats",
                ListSerializer(SeatViewRequestData.serializer()).descriptor
            )
        }

    override fun deserialize(decoder: Decoder): SeatingMapItemViewRequestData {
        TODO("Not yet implemented")
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: SeatingMapItemViewRequestData) {
        // Inside this block, descriptor refers to this object's descriptor, so indices 0 to 20
        // below map to the element list above.
        encoder.encodeStructure(GuestRequestDataSerializer.descriptor) {
            // The id is only sent for items that already exist (non-null, non-zero)
            if (value.itemId != null && value.itemId != 0) {
                // The id is wrapped in a JsonPrimitive so it is written as a plain number. For
                // example, an itemId of 42 gives "id": 42, while a null or 0 id leaves the key out
                // entirely.
                encodeNullableSerializableElement(descriptor, 0, JsonPrimitive.serializer(),
                    value.itemId?.let { JsonPrimitive(it) })
            }
            encodeIntElement(descriptor, 1, value.itemNumber)
            encodeIntElement(descriptor, 2, value.tableType)
            encodeIntElement(descriptor, 3, value.x)
            encodeIntElement(descriptor, 4, value.y)
            // Label and name are passed on every call. A null value goes to the encoder as null
            // rather than being skipped here.
            encodeNullableSerializableElement(descriptor, 5,JsonPrimitive.serializer(),
                 value.itemLabel?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 6,JsonPrimitive.serializer(),
                value.nameLabel?.let {
                JsonPrimitive(it) })
            // Focal points carry no seat information
            if (value.tableType != SeatingMapItemType.FOCAL_POINT.value) {
                // Only one branch runs for each type. A rectangle table writes its four per-side
                // counts (indices 7–10), and a seating block writes horizontal and vertical counts
                // (11–12). Round and half-moon tables write only the vertical count (12), and any
                // other non-focal type writes no count.
                if (value.tableType == SeatingMapItemType.RECTANGLE_TABLE.value) {
                    encodeIntElement(descriptor, 7, value.topSeats)
                    encodeIntElement(descriptor, 8, value.bottomSeats)
                    encodeIntElement(descriptor, 9, value.rightSeats)
                    encodeIntElement(descriptor, 10, value.leftSeats)
                } else if (value.tableType == SeatingMapItemType.SEATING_BLOCK.value) {
                    encodeIntElement(descriptor, 11, value.horizontalSeats)
                    encodeIntElement(descriptor, 12, value.verticalSeats)
                } else if (value.tableType == SeatingMapItemType.ROUND_TABLE.value) {
                    encodeIntElement(descriptor, 12, value.verticalSeats)
                } else if (value.tableType == SeatingMapItemType.HALF_MOON_TABLE.value) {
                    encodeIntElement(descriptor, 12, value.verticalSeats)
                }
                // These seat settings follow for every non-focal-point type, whichever count
                // branch ran.
                encodeIntElement(descriptor, 13, value.startingSeat)
                encodeIntElement(descriptor, 14, value.numberingScheme)
                encodeIntElement(descriptor, 15, value.seatsDirection)
                encodeIntElement(descriptor, 16, value.rotation)
                encodeBooleanElement(descriptor, 17, value.blockedSeats)
                encodeIntElement(descriptor, 18, value.blockedSeatsType)
                encodeBooleanElement(descriptor, 19, value.seatsChanged)
                // Each seat is written through SeatViewDataSerializer in list order, and an empty
                // list gives an empty array.
                encodeSerializableElement(descriptor, 20,
                    ListSerializer(
                        SeatViewDataSerializer),
                    value.seats)
            }
        }
    }
}
