/*
 * Turns a guest's COVID certificate request into a structured record for sending, and writes ten
 * elements in the fixed order set by the descriptor below. The descriptor's element order gives
 * the indices 0 to 9 that serialize passes, so the two must be changed together. The nested
 * vaccination, test and recovery certificates are handed to their own serializers, and only the
 * encoding direction has a body.
 */
package com.priredor.kmm.networking.serializer

import com.priredor.kmm.networking.data.CovidRecoveryCertificateRequestData
import com.priredor.kmm.networking.data.CovidTestCertificateRequestData
import com.priredor.kmm.networking.data.CovidVaccinationCertificateRequestData
import com.priredor.kmm.networking.data.GuestCovidCertificateRequestData
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonPrimitive

@OptIn(ExperimentalSerializationApi::class)
object GuestCovidCertificateDataSerializer : KSerializer<GuestCovidCertificateRequestData> {

    /**
     * Element positions here are the indices serialize writes to, so inserting or reordering an
     * entry shifts every index after it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "GuestCovidCertificateRequestData"
    ) {
        element("isApproved", Boolean.serializer().descriptor)
        element("isVerified", Boolean.serializer().descriptor)
        element("reviewDateTime", LocalDateTime.serializer().nullable.descriptor)
        element("reviewedByUserName", String.serializer().nullable.descriptor)
        element("reviewedByUserId", Int.serializer().nullable.descriptor)
        element("isCertificateToDelete", Boolean.serializer().descriptor)
        element("covidCertificateTypeId", Int.serializer().nullable.descriptor)
        element("covidVaccinationCertificate", CovidVaccinationCertificateRequestData.serializer().nullable.descriptor)
        element("covidTestCertificate", CovidTestCertificateRequestData.serializer().nullable.descriptor)
        element("covidRecoveryCertificate", CovidRecoveryCertificateRequestData.serializer().nullable.descriptor)
    }

    override fun deserialize(decoder: Decoder): GuestCovidCertificateRequestData {
        TODO("Not yet implemented")
    }

    override fun serialize(encoder: Encoder, value: GuestCovidCertificateRequestData) {
        encoder.encodeStructure(GuestCustomFieldDataSerializer.descriptor) {
            // The three booleans are non-null and written unconditionally; every other element
            // goes through encodeNullableSerializableElement, so a null source property still
            // keeps its index.
            encodeBooleanElement(descriptor, 0, value.isApproved)
            encodeBooleanElement(descriptor, 1, value.isValid)
            encodeNullableSerializableElement(descriptor, 2, LocalDateTimeSerializer, value.reviewDateTime)
            // Nullable strings and ints are wrapped in JsonPrimitive only when present, so a null
            // name stays null instead of becoming a primitive. JsonPrimitive.serializer also ties
            // this path to a Json encoder, because JSON element serializers reject other formats.
            encodeNullableSerializableElement(descriptor, 3, JsonPrimitive.serializer(), value.reviewedByUserName?.let { JsonPrimitive(it) })
            encodeNullableSerializableElement(descriptor, 4, JsonPrimitive.serializer(), value.reviewedByUserID?.let { JsonPrimitive(it) })
            encodeBooleanElement(descriptor, 5, value.isCertificateToDelete)
            encodeNullableSerializableElement(descriptor, 6, JsonPrimitive.serializer(), value.covidCertificateTypeId?.let { JsonPrimitive(it) })
            // Each certificate kind is written on its own, so a request that carries only a test
            // certificate passes null for elements 7 and 9.
            encodeNullableSerializableElement(descriptor, 7, CovidVaccinationCertificateDataSerializer, value.covidVaccinationCertificate)
            encodeNullableSerializableElement(descriptor, 8, CovidTestCertificateDataSerializer, value.covidTestCertificate)
            encodeNullableSerializableElement(descriptor, 9, CovidRecoveryCertificateDataSerializer, value.covidRecoveryCertificateRequestData)
        }
    }
}
