/*
 * Encodes SeatViewRequestData as three elements: guestId, a label taken from seatLabel, and
 * blocked. The nullable guestId and seatLabel are wrapped as JsonPrimitive when present and
 * written as null otherwise, which requires a Json encoder. Blocked is written as a plain boolean
 * on every call.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.SeatViewRequestData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonPrimitive

object SeatViewDataSerializer : KSerializer<SeatViewRequestData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SeatViewRequestData") {
        // Optional marks matter only when decoding; serialize writes index 0 on every call.
        element("guestId", Int.serializer().nullable.descriptor, isOptional = true)
        // The element is named label, but serialize fills it from seatLabel, so the output key is
        // label.
        element("label", String.serializer().nullable.descriptor, isOptional = true)
        element("blocked", Boolean.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): SeatViewRequestData = TODO("Not yet implemented")

    override fun serialize(encoder: Encoder, value: SeatViewRequestData) {
        // Elements are written in index order 0, 1, 2 between this call and the matching
        // endStructure.
        encoder.beginStructure(GuestRequestDataSerializer.descriptor).run {
            // Encode guest id
            encodeNullableSerializableElement(
                descriptor = SeatViewDataSerializer.descriptor,
                index = 0,
                serializer = JsonPrimitive.serializer(),
                value = value.guestId?.let { JsonPrimitive(it) }
            )
            // Encode seatLabel field
            encodeNullableSerializableElement(
                descriptor = SeatViewDataSerializer.descriptor,
                index = 1,
                serializer = JsonPrimitive.serializer(),
                value = value.seatLabel?.let { JsonPrimitive(it) }
            )
            // Encode blocked field
            encodeBooleanElement(
                descriptor = SeatViewDataSerializer.descriptor,
                index = 2,
                value = value.blocked,
            )

            // This must receive the same descriptor as beginStructure so the encoder closes the
            // structure it opened.
            endStructure(descriptor = GuestRequestDataSerializer.descriptor)
        }
    }
}
