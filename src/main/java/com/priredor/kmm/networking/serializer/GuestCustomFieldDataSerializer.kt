/*
 * Writes a guest's answer to an event custom field as a three-element structure: the field id, an
 * optional text value and the list of chosen options, in descriptor order.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CustomFieldOptionRequestData
import com.priredor.kmm.networking.data.GuestCustomFieldRequestData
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

object GuestCustomFieldDataSerializer : KSerializer<GuestCustomFieldRequestData> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "GuestCustomFieldRequestData"
    ) {
        element("eventCustomFieldId", Int.serializer().descriptor)
        // This is the only element declared optional and nullable; the id and the options list are
        // required by the descriptor.
        element("value", String.serializer().nullable.descriptor, isOptional = true)
        element("options", ListSerializer(CustomFieldOptionRequestData.serializer()).descriptor)
    }

    override fun deserialize(decoder: Decoder): GuestCustomFieldRequestData {
        TODO("Not yet implemented")
    }

    override fun serialize(encoder: Encoder, value: GuestCustomFieldRequestData) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.eventCustomFieldId)
            // A null value is passed on as null rather than wrapped, and a present string becomes
            // a JSON string primitive.
            encodeNullableSerializableElement(descriptor, 1, JsonPrimitive.serializer(), value.value?.let { JsonPrimitive(it) })
            // Options are not nullable: an empty list is written as an empty array, and each entry
            // goes through CustomFieldOptionDataSerializer.
            encodeSerializableElement(descriptor, 2, ListSerializer(CustomFieldOptionDataSerializer), value.options)
        }
    }
}
