/*
 * Holds a COVID recovery certificate payload decoded with kotlinx.serialization; every field is a
 * nullable string defaulting to null, so keys missing from the input decode without error.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CovidRecoveryCertificateResponse(
    val birthDate: String? = null,
    val forename: String? = null,
    val surname: String?= null,
    val version: String? = null,
    val certificateIssuer: String? = null,
    val certificateUniqueIdentifier: String? = null,
    @SerialName("firstPositiveTestDate")
    val dateOfFirstPositiveTest: String?= null,
    @SerialName("validFromDate")
    val certificateValidFrom: String? = null,
    @SerialName("validUntilDate")
    val certificateValidUntil: String? = null,
    @SerialName("targetedAgent")
    val targetAgent: String? = null,
    @SerialName("testCountry")
    val countryOfTestCarriedOut: String? = null
)
