/*
 * Holds a recovery certificate's holder details, issuer data, validity window and test place, read
 * by Gson from the covidRecoveryCertificate object nested in CovidCertificateResponse.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, and only the two validity bounds become Date, so birthDate and the
 * first positive test date stay raw strings that need parsing before any comparison.
 */
data class CovidRecoveryCertificateResponse(
    // Personal information
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("forename") val forename: String?,
    @SerializedName("surname") val surname: String?,

    // Certificate data
    @SerializedName("version") val version: String?,
    @SerializedName("certificateIssuer") val certificateIssuer: String?,
    @SerializedName("certificateUniqueIdentifier") val certificateUniqueIdentifier: String?,
    @SerializedName("firstPositiveTestDate") val dateOfFirstPositiveTest: String?,
    @SerializedName("validFromDate") val certificateValidFrom: Date?,
    @SerializedName("validUntilDate") val certificateValidUntil: Date?,

    // Where & what
    @SerializedName("targetedAgent") val targetAgent: String?,
    @SerializedName("testCountry") val countryOfTestCarriedOut: String?
)
