/*
 * Carries the fields of a COVID test certificate request as mutable properties, which all default
 * to false or null, so an empty instance can be built and filled in step by step.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.CovidTestCertificateDataSerializer
import kotlinx.serialization.Serializable

/**
 * The with argument replaces the plugin-generated serializer, so
 * CovidTestCertificateDataSerializer alone decides how these properties are encoded and decoded.
 */
@Serializable(with = CovidTestCertificateDataSerializer::class)
data class CovidTestCertificateRequestData(
    var isDetected: Boolean = false,
    var typeOfTest: String? = null,
    var targetAgent: String? = null,
    var countryOfTestCarriedOut: String? = null,
    var testDeviceIdentifier: String? = null,
    var dateAndTimeOfSampleCollection: String? = null,
    var testName: String? = null,
    var testingCenter: String? = null,
    var dateOfBirth: String? = null,
    var forename: String? = null,
    var surname: String? = null,
    var version: String? = null,
    var certificateIssuer: String? = null,
    var uniqueCertificateIdentifier: String? = null,
)
