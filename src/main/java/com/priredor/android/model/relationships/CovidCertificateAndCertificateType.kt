/*
 * Holds one certificate row joined with its three optional subtype rows, and turns them into the
 * network request body. Room fills each embedded subtype as null when all of its columns are null.
 * The request then carries only the subtypes that are present, and each subtype converts itself
 * with the shared base certificate passed in.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.android.model.CovidTestCertificate
import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.android.utils.toLocalDateTime
import com.priredor.kmm.networking.data.GuestCovidCertificateRequestData

data class CovidCertificateAndCertificateType(
    @Embedded val covidCertificate: CovidCertificate,
    @Embedded val covidVaccinationCertificate: CovidVaccinationCertificate?,
    @Embedded val covidTestCertificate: CovidTestCertificate?,
    @Embedded val covidRecoveryCertificate: CovidRecoveryCertificate?,
) {
    /**
     * Copies the review and validity fields from the base certificate. reviewDateTime is converted
     * only when it is set and stays null otherwise. For example, a row with only test-certificate
     * columns filled yields a request whose vaccination and recovery parts are null.
     */
    fun toAPIRequestData(): GuestCovidCertificateRequestData {
        return GuestCovidCertificateRequestData(
            reviewedByUserName = covidCertificate.reviewedByUserName,
            isCertificateToDelete = covidCertificate.isCertificateToDelete,
            isApproved = covidCertificate.isApproved,
            reviewedByUserID = covidCertificate.reviewedByUserID,
            reviewDateTime = covidCertificate.reviewDateTime?.let { it.toLocalDateTime() },
            isValid = covidCertificate.isValid,
            covidCertificateTypeId = covidCertificate.covidCertificateTypeId,
            covidVaccinationCertificate = covidVaccinationCertificate?.toAPIRequestData(covidCertificate),
            covidTestCertificate = covidTestCertificate?.toAPIRequestData(covidCertificate),
            covidRecoveryCertificateRequestData = covidRecoveryCertificate?.toAPIRequestData(
                covidCertificate
            )
        )
    }
}
