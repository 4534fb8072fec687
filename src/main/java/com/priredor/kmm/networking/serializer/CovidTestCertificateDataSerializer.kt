/*
 * Converts a CovidTestCertificateRequestData into a structured object with fixed key names for
 * kotlinx.serialization. The descriptor declares fourteen keys in a set order. serialize writes
 * the value's fields by index against that list, so each output key comes from its position in the
 * descriptor rather than from the property's own name. Every text field is wrapped as a JSON
 * primitive before it is written, which binds this output to the JSON format.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CovidTestCertificateRequestData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

object CovidTestCertificateDataSerializer: KSerializer<CovidTestCertificateRequestData> {

    override fun deserialize(decoder: Decoder): CovidTestCertificateRequestData {
        TODO("Not yet implemented")
    }

    /**
     * Element order sets the indices that serialize uses: isDetected is index 0 and
     * certificateUniqueIdentifier is 13. Adding, removing or reordering an entry here shifts every
     * later index, and serialize must change to match.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CovidTestCertificateRequestData") {
        // This is the only non-nullable element; every other element may be written as null.
        element<Boolean>("isDetected")
        element<String?>("testType")
        element<String?>("testName")
        element<String?>("testFacility")
        element<String?>("targetedAgent")
        element<String?>("testDeviceIdentifier")
        element<String?>("testCountry")
        element<String?>("samplingDate")
        element<String?>("birthDate")
        element<String?>("forename")
        element<String?>("surname")
        element<String?>("version")
        element<String?>("certificateIssuer")
        element<String?>("certificateUniqueIdentifier")
    }

    /**
     * Fields go out in descriptor order, from 0 to 13. Each one is paired with a key whose name
     * can differ from the property name.
     */
    override fun serialize(encoder: Encoder, value: CovidTestCertificateRequestData) {
        encoder.encodeStructure(GuestRequestDataSerializer.descriptor) {
            encodeBooleanElement(this@CovidTestCertificateDataSerializer.descriptor, 0, value.isDetected)
            // A null field is passed to the encoder as null rather than skipped. A non-null
            // typeOfTest lands at index 1, so it is written as a JSON string under the key
            // testType.
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 1, JsonPrimitive.serializer(), value.typeOfTest?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 2, JsonPrimitive.serializer(), value.testName?.let { JsonPrimitive(it) })
            // Here the property and key names differ: testingCenter is written under testFacility
            // at index 3.
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 3, JsonPrimitive.serializer(), value.testingCenter?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 4, JsonPrimitive.serializer(), value.targetAgent?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 5, JsonPrimitive.serializer(), value.testDeviceIdentifier?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 6, JsonPrimitive.serializer(), value.countryOfTestCarriedOut?.let { JsonPrimitive(it) })
            // Date strings are passed through exactly as given, with no parsing or formatting.
            // dateAndTimeOfSampleCollection becomes samplingDate at index 7.
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 7, JsonPrimitive.serializer(), value.dateAndTimeOfSampleCollection?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 8, JsonPrimitive.serializer(), value.dateOfBirth?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 9, JsonPrimitive.serializer(), value.forename?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 10, JsonPrimitive.serializer(), value.surname?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 11, JsonPrimitive.serializer(), value.version?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 12, JsonPrimitive.serializer(), value.certificateIssuer?.let { JsonPrimitive(it) })
            // Index 13 matches the final descriptor entry, so uniqueCertificateIdentifier is
            // written as certificateUniqueIdentifier.
            encodeNullableSerializableElement(this@CovidTestCertificateDataSerializer.descriptor, 13, JsonPrimitive.serializer(), value.uniqueCertificateIdentifier?.let { JsonPrimitive(it) })
        }
    }

}
