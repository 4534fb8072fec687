/*
 * Encodes GuestSeatRequestData as a five-element structure: floorplanId as an int at index 0, then
 * four seat fields at indices 1 to 4 in the descriptor's order. The isLocallyUnseated flag chooses
 * the path: all four seat fields written as JsonNull, or each present value wrapped in a
 * JsonPrimitive. Encoding opens a structure, writes the elements in index order, and closes it
 * with the same descriptor it opened with.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.GuestSeatRequestData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * The opt-in covers encodeNullableSerializableElement, which the library marks as experimental.
 */
@OptIn(ExperimentalSerializationApi::class)
object GuestSeatRequestDataSerializer : KSerializer<GuestSeatRequestData> {
    /**
     * The element order fixes the indices used in serialize: 0 floorplanId, 1 seatNumber, 2
     * itemNumber, 3 itemLabel, 4 seatLabel. Reordering these entries without updating the indices
     * would write values under the wrong names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GuestSeatRequestData") {
        element("floorplanId", Int.serializer().descriptor, isOptional = false)
        // The nullable descriptors let null be written for each seat field.
        element("seatNumber", Int.serializer().nullable.descriptor, isOptional = false)
        element("itemNumber", Int.serializer().nullable.descriptor, isOptional = false)
        element("itemLabel", String.serializer().nullable.descriptor, isOptional = false)
        element("seatLabel", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): GuestSeatRequestData {
        // Returns a placeholder value; the decoder is not read
        return GuestSeatRequestData(1, 1, 1, "", "", false)
    }

    /**
     * JsonNull and JsonPrimitive serializers accept only a Json encoder, so this serializer throws
     * with any other format.
     */
    override fun serialize(encoder: Encoder, value: GuestSeatRequestData) {
        encoder.beginStructure(GuestRequestDataSerializer.descriptor).run {
            encodeIntElement(
                descriptor = GuestSeatRequestDataSerializer.descriptor,
                index = 0,
                value = value.floorplanId,
            )
            // If locally unseated -> all seat fields are encoded as explicit nulls
            if (value.isLocallyUnseated) {
                // The seat values held in the object are ignored on this path: a seatNumber of 12
                // is still sent as null, so the unseated flag overrides whatever seat data is
                // present.
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 1,
                    serializer = JsonNull.serializer(),
                    value = JsonNull
                )
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 2,
                    serializer = JsonNull.serializer(),
                    value = JsonNull
                )
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 3,
                    serializer = JsonNull.serializer(),
                    value = JsonNull
                )
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 4,
                    serializer = JsonNull.serializer(),
                    value = JsonNull
                )
            } else {
                // Else each value is encoded as a json primitive, or null when missing
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 1,
                    serializer = JsonPrimitive.serializer(),
                    value = value.seatNumber?.let { JsonPrimitive(it) }
                )
                // A missing value stays a Kotlin null instead of becoming a JsonPrimitive, so the
                // nullable encoder writes null. For example, seatNumber 3 with itemNumber null
                // gives 3 at index 1 and null at index 2.
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 2,
                    serializer = JsonPrimitive.serializer(),
                    value = value.itemNumber?.let { JsonPrimitive(it) }
                )
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 3,
                    serializer = JsonPrimitive.serializer(),
                    value = value.itemLabel?.let { JsonPrimitive(it) }
                )
                encodeNullableSerializableElement(
                    descriptor = GuestSeatRequestDataSerializer.descriptor,
                    index = 4,
                    serializer = JsonPrimitive.serializer(),
                    value = value.seatLabel?.let { JsonPrimitive(it) }
                )
            }

            // This closes the structure opened at the top and must be given the same descriptor
            // that beginStructure received.
            endStructure(descriptor = GuestRequestDataSerializer.descriptor)
        }
    }
}
