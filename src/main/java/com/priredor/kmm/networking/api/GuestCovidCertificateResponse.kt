/*
 * Holds a guest's COVID certificate review status as decoded from a networking API response with
 * kotlinx.serialization. Every property has a default, so a missing JSON key decodes to false or
 * null instead of failing.
 */
package com.priredor.kmm.networking.api

import com.priredor.kmm.networking.serializer.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuestCovidCertificateResponse(
    val isApproved: Boolean = false,
    val isVerified: Boolean = false,
    @Serializable(with = LocalDateTimeSerializer::class) val reviewDateTime: LocalDateTime? = null,
    val reviewedByUserName: String? = null,
    val reviewedByUserId: Int? = null,
    val covidCertificateTypeId: Int? = null,
    @SerialName("covidVaccinationCertificate") val vaccinationCertificate: CovidVaccinationCertificateResponse? = null,
    @SerialName("covidTestCertificate") val testCertificate: CovidTestCertificateResponse? = null,
    @SerialName("covidRecoveryCertificate") val recoveryCertificate: CovidRecoveryCertificateResponse? = null
) {
}
