/*
 * Carries optional recovery-certificate request fields, all mutable and defaulting to null, so an
 * instance can be created empty and filled field by field.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.CovidRecoveryCertificateDataSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding is delegated to CovidRecoveryCertificateDataSerializer, so the plugin-generated
 * serializer is not used for this class.
 */
@Serializable(with = CovidRecoveryCertificateDataSerializer::class)
data class CovidRecoveryCertificateRequestData(
    var dateOfFirstPositiveTest: String? = null,
    var certificateValidFrom: String? = null,
    var targetAgent: String? = null,
    var certificateValidUntil: String? = null,
    var countryOfTestCarriedOut: String? = null,
    var dateOfBirth: String? = null,
    var forename: String? = null,
    var surname: String? = null,
    var version: String? = null,
    var certificateIssuer: String? = null,
    var uniqueCertificateIdentifier: String? = null
)
