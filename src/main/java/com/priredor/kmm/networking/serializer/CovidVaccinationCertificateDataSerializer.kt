/*
 * Turns a CovidVaccinationCertificateRequestData into a JSON object with fourteen nullable fields,
 * and offers no way to read one back. The descriptor fixes each field's index and output name, and
 * serialize writes the properties by those same indexes. A property's JSON key therefore comes
 * from its descriptor position, not from its Kotlin name. Because every value goes through
 * JsonPrimitive's serializer, encoding works only with a kotlinx Json encoder.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CovidVaccinationCertificateRequestData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

internal object CovidVaccinationCertificateDataSerializer : KSerializer<CovidVaccinationCertificateRequestData> {
    override fun deserialize(decoder: Decoder): CovidVaccinationCertificateRequestData {
        TODO("Not yet implemented")
    }

    /**
     * Element order is the contract with serialize: index 0 is vaccineType and index 13 is
     * certificateUniqueIdentifier. Inserting or moving an entry here renames whichever property
     * serialize writes at that index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CovidVaccinationCertificateRequestData") {
            element<String?>("vaccineType")
            // Receives numberOfDoses, so a value of 2 is written as "currentDoses": 2.
            element<Int?>("currentDoses")
            element<String?>("targetedAgent")
            element<String?>("vaccineMedicalProduct")
            element<String?>("vaccinationDate")
            element<Int?>("totalDoses")
            element<String?>("vaccineManufacturer")
            element<String?>("vaccinationCountry")
            element<String?>("birthDate")
            element<String?>("forename")
            element<String?>("surname")
            element<String?>("version")
            element<String?>("certificateIssuer")
            element<String?>("certificateUniqueIdentifier")
        }

    /**
     * Each property is wrapped in a JsonPrimitive only when it is non-null. A null is passed on as
     * null, which leaves the Json configuration to decide whether the key is written with null or
     * left out.
     */
    override fun serialize(encoder: Encoder, value: CovidVaccinationCertificateRequestData) {
        encoder.encodeStructure(GuestRequestDataSerializer.descriptor) {
            // The descriptor named inside this block is this object's own, so index 0 maps to
            // "vaccineType".
            encodeNullableSerializableElement(descriptor, 0, JsonPrimitive.serializer(), value.vaccineType?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 1, JsonPrimitive.serializer(), value.numberOfDoses?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 2, JsonPrimitive.serializer(), value.targetAgent?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 3, JsonPrimitive.serializer(), value.vaccineProduct?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), value.dateOfVaccination?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 5, JsonPrimitive.serializer(), value.totalNumberOfDoses?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 6, JsonPrimitive.serializer(), value.vaccineManufacturer?.let { JsonPrimitive(it) })
            // countryOfVaccineAdministered is written under the key "vaccinationCountry", because
            // index 7 carries that name in the descriptor.
            encodeNullableSerializableElement(descriptor, 7, JsonPrimitive.serializer(), value.countryOfVaccineAdministered?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 8, JsonPrimitive.serializer(), value.dateOfBirth?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 9, JsonPrimitive.serializer(), value.forename?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 10, JsonPrimitive.serializer(), value.surname?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 11, JsonPrimitive.serializer(), value.version?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 12, JsonPrimitive.serializer(), value.certificateIssuer?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 13, JsonPrimitive.serializer(), value.uniqueCertificateIdentifier?.let { JsonPrimitive(it) })
        }
    }

}
