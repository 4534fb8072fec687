/*
 * Describes the JSON body of a vaccination certificate for Gson, which fills each property from
 * the key named in its annotation.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the test certificate, the date arrives here as a raw String and is not parsed into a
 * Date. currentDoses and totalDoses are plain Ints, so a missing key reads as 0, and nothing
 * checks that currentDoses stays at or below totalDoses.
 */
data class CovidVaccinationCertificateResponse(
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("forename") val forename: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("certificateIssuer") val certificateIssuer: String?,
    @SerializedName("certificateUniqueIdentifier") val certificateUniqueIdentifier: String?,
    @SerializedName("vaccinationCountry") val vaccinationCountry: String?,
    @SerializedName("vaccineType") val vaccineType: String?,
    @SerializedName("vaccineMedicalProduct") val vaccineMedicalProduct: String?,
    @SerializedName("testDeviceIdentifier") val testDeviceIdentifier: String?,
    @SerializedName("vaccinationDate") val vaccinationDate: String?,
    @SerializedName("currentDoses") val currentDoses: Int,
    @SerializedName("totalDoses") val totalDoses: Int,
    @SerializedName("targetedAgent") val targetedAgent: String?,
    @SerializedName("vaccineManufacturer") val vaccineManufacturer: String?
)
