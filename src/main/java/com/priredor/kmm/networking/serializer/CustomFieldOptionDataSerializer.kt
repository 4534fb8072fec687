/*
 * Writes a CustomFieldOptionRequestData as a five-field JSON object, with no way to read one back.
 * In the descriptor, id and isSelected are required, while order, value and rgbColor are optional.
 * serialize writes each field at its matching index, and the nullable fields need a kotlinx Json
 * encoder.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CustomFieldOptionRequestData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

internal object CustomFieldOptionDataSerializer : KSerializer<CustomFieldOptionRequestData> {
    override fun deserialize(decoder: Decoder): CustomFieldOptionRequestData {
        TODO("Not yet implemented")
    }

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CustomFieldOptionRequestData") {
            // Indexes 0 to 4 follow this order, and serialize relies on it; reordering here
            // changes which key each value gets.
            element<Int>("id")
            element<Int?>("order", isOptional = true)
            element<Boolean>("isSelected")
            element<String?>("value", isOptional = true)
            element<String?>("rgbColor", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: CustomFieldOptionRequestData) {
        encoder.encodeStructure(GuestCustomFieldDataSerializer.descriptor) {
            // id and isSelected are written as plain primitives, so both are present in every
            // output.
            encodeIntElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, JsonPrimitive.serializer(), value.order?.let { JsonPrimitive(it) })
            encodeBooleanElement(descriptor, 2, value.isSelected)
            // A non-null value such as "Red" becomes the JSON string "Red"; a null is passed on
            // unwrapped, for the format to write or omit.
            encodeNullableSerializableElement(descriptor, 3, JsonPrimitive.serializer(), value.value?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), value.rgbColor?.let { JsonPrimitive(it) })
        }
    }
}
