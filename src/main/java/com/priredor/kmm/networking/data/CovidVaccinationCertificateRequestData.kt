/*
 * Holds one vaccination certificate as mutable nullable properties, each defaulting to null, so an
 * instance can be created empty and filled in field by field. Its encoded form comes from a custom
 * serializer.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.CovidVaccinationCertificateDataSerializer
import kotlinx.serialization.Serializable

/**
 * The generated serializer is not used for this class, so property changes reach the encoded form
 * only as far as the custom serializer handles them.
 */
@Serializable(with = CovidVaccinationCertificateDataSerializer::class)
data class CovidVaccinationCertificateRequestData(
    var countryOfVaccineAdministered: String? = null,
    var targetAgent: String? = null,
    var vaccineType: String? = null,
    var vaccineProduct: String? = null,
    var vaccineManufacturer: String? = null,
    var dateOfVaccination: String? = null,
    var numberOfDoses: Int? = null,
    var totalNumberOfDoses: Int? = null,
    var dateOfBirth: String? = null,
    var forename: String? = null,
    var surname: String? = null,
    var version: String? = null,
    var certificateIssuer: String? = null,
    var uniqueCertificateIdentifier: String? = null
)
