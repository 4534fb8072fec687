/*
 * Carries the server's review verdict on a COVID certificate: approval flags, reviewer, type id
 * and nested vaccination, test and recovery payloads, all read by Gson from the SerializedName
 * keys.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Three certificate properties have Kotlin names that differ from their JSON keys, so a rename
 * must keep the SerializedName strings.
 */
data class CovidCertificateResponse (
    // Status
    @SerializedName("isApproved") val isApproved: Boolean,
    @SerializedName("isVerified") val isVerified: Boolean,
    @SerializedName("reviewDateTime") val reviewDateTime: Date?,
    @SerializedName("reviewedByUserName") val reviewedByUserName: String?,
    @SerializedName("reviewedByUserId") val reviewedByUserId: Int?,

    // Identification
    @SerializedName("covidCertificateTypeId") val covidCertificateTypeId: Int?,

    // Certificates
    @SerializedName("covidVaccinationCertificate") val vaccinationCertificate: CovidVaccinationCertificateResponse?,
    @SerializedName("covidTestCertificate") val testCertificate: CovidTestCertificateResponse?,
    @SerializedName("covidRecoveryCertificate") val recoveryCertificate: CovidRecoveryCertificateResponse?,
)
