/*
 * Holds a decoded vaccination certificate: the holder's name and birth date, the issuer and
 * identifier, vaccine details, the vaccination date and dose counts.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that lacks any key:
 * missing strings become null and missing dose counts become 0.
 */
@Serializable
data class CovidVaccinationCertificateResponse(

    val birthDate: String? = null,
    val forename: String? = null,
    val surname: String? = null,
    val version: String? = null,
    val certificateIssuer: String? = null,
    val certificateUniqueIdentifier: String? = null,
    val vaccinationCountry: String? = null,
    val vaccineType: String? = null,
    val vaccineMedicalProduct: String? = null,
    val testDeviceIdentifier: String? = null,
    val vaccinationDate: String? = null,
    val currentDoses: Int = 0,
    val totalDoses: Int = 0,
    val targetedAgent: String? = null,
    val vaccineManufacturer: String? = null
)
