/*
 * Holds one guest's certificate, linked through the required guestFk, with holder name, birth
 * date, issuer and review state, plus detail records for vaccination, recovery or test.
 */
package com.priredor.android.model

import java.util.Date

data class CovidCertificate(
    val id: Int = 0,
    var reviewedByUserName: String? = null,
    var dateOfBirth: String? = null,
    var isCertificateToDelete: Boolean = false,
    var version: String? = null,
    var isApproved: Boolean = false,
    var surname: String? = null,
    var forename: String? = null,
    var reviewedByUserID: Int? = null,
    var reviewDateTime: Date? = null,
    var certificateIssuer: String? = null,
    var isValid: Boolean = false,
    var uniqueCertificateIdentifier: String? = null,
    var covidCertificateTypeId: Int? = null,
    var guestFk: Int,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore these detail records.
     */
    var vaccinationCertificate: CovidVaccinationCertificate? = null

    var recoveryCertificate: CovidRecoveryCertificate? = null

    var testCertificate: CovidTestCertificate? = null

    companion object {
        const val COLUMN_GUEST_FK = "guestFk"
    }
}
