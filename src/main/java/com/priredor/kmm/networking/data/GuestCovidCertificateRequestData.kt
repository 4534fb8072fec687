/*
 * Holds a guest's COVID certificate review state and the vaccination, test and recovery
 * certificate payloads. It is encoded through a hand-written serializer rather than a generated
 * one.
 */
package com.priredor.kmm.networking.data

import com.priredor.kmm.networking.serializer.GuestCovidCertificateDataSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The three certificate payloads have no defaults, so callers must pass each one explicitly, even
 * as null. The review fields start unset or false.
 */
@Serializable(with = GuestCovidCertificateDataSerializer::class)
data class GuestCovidCertificateRequestData(
    var reviewedByUserName: String? = null,
    var isCertificateToDelete: Boolean = false,
    var isApproved: Boolean = false,
    var reviewedByUserID: Int? = null,
    var reviewDateTime: LocalDateTime? = null,
    var isValid: Boolean = false,
    var covidCertificateTypeId: Int? = null,
    val covidVaccinationCertificate: CovidVaccinationCertificateRequestData?,
    val covidTestCertificate: CovidTestCertificateRequestData?,
    val covidRecoveryCertificateRequestData: CovidRecoveryCertificateRequestData?
)
