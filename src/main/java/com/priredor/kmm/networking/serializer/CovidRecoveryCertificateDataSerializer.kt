/*
 * Writes a CovidRecoveryCertificateRequestData as a structure of eleven nullable string elements
 * whose serial names differ from the Kotlin property names. The descriptor fixes each element's
 * name and index. serialize writes each property at the index that matches it, wrapping non-null
 * values in JsonPrimitive and passing nulls through, so the two lists must stay aligned.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CovidRecoveryCertificateRequestData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

/**
 * A stateless singleton KSerializer; every wire key comes from the descriptor below rather than
 * from the data class's own property names.
 */
object CovidRecoveryCertificateDataSerializer : KSerializer<CovidRecoveryCertificateRequestData> {
    override fun deserialize(decoder: Decoder): CovidRecoveryCertificateRequestData {
        TODO("Not yet implemented")
    }

    /**
     * Declaration order sets the indices used in serialize, from firstPositiveTestDate at 0 to
     * certificateUniqueIdentifier at 10, so adding or reordering elements means shifting those
     * indices in step; the !! throws if simpleName is null.
     */
    override val descriptor = buildClassSerialDescriptor(CovidRecoveryCertificateRequestData::class.simpleName!!) {
        element("firstPositiveTestDate", String.serializer().nullable.descriptor)
        element("validFromDate", String.serializer().nullable.descriptor)
        element("validUntilDate", String.serializer().nullable.descriptor)
        element("testCountry", String.serializer().nullable.descriptor)
        element("targetedAgent", String.serializer().nullable.descriptor)
        element("birthDate", String.serializer().nullable.descriptor)
        element("forename", String.serializer().nullable.descriptor)
        element("surname", String.serializer().nullable.descriptor)
        element("version", String.serializer().nullable.descriptor)
        element("certificateIssuer", String.serializer().nullable.descriptor)
        element("certificateUniqueIdentifier", String.serializer().nullable.descriptor)
    }

    /**
     * Each null property is handed to the encoder as null rather than skipped, so whether the key
     * appears in the output depends on the encoder's configuration.
     */
    override fun serialize(encoder: Encoder, value: CovidRecoveryCertificateRequestData) {
        encoder.encodeStructure(GuestRequestDataSerializer.descriptor) {
            // dateOfFirstPositiveTest goes out under firstPositiveTestDate. For example, "abc" is
            // written as a JSON string under that key, and null becomes a null element.
            encodeNullableSerializableElement(descriptor, 0, JsonPrimitive.serializer(), value.dateOfFirstPositiveTest?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 1, JsonPrimitive.serializer(), value.certificateValidFrom?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 2, JsonPrimitive.serializer(), value.certificateValidUntil?.let { JsonPrimitive(it) })
            // The names diverge here: countryOfTestCarriedOut becomes testCountry, and targetAgent
            // on the next line becomes targetedAgent.
            encodeNullableSerializableElement(descriptor, 3, JsonPrimitive.serializer(), value.countryOfTestCarriedOut?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), value.targetAgent?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 5, JsonPrimitive.serializer(), value.dateOfBirth?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 6, JsonPrimitive.serializer(), value.forename?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 7, JsonPrimitive.serializer(), value.surname?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 8, JsonPrimitive.serializer(), value.version?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 9, JsonPrimitive.serializer(), value.certificateIssuer?.let { JsonPrimitive(it) })
            // Index 10 is the last declared element, so uniqueCertificateIdentifier is written as
            // certificateUniqueIdentifier.
            encodeNullableSerializableElement(descriptor, 10, JsonPrimitive.serializer(), value.uniqueCertificateIdentifier?.let { JsonPrimitive(it) })

        }
    }
}
