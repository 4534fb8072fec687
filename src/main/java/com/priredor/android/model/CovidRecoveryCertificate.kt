package com.priredor.android.model

import com.priredor.android.utils.formatDate
import com.priredor.kmm.networking.data.CovidRecoveryCertificateRequestData

import java.util.Date

data class CovidRecoveryCertificate(
    val id: Int = 0,
    var dateOfFirstPositiveTest: String? = null,
    var certificateValidFrom: Date? = null,
    var targetAgent: String? = null,
    var certificateValidUntil: Date? = null,
    var countryOfTestCarriedOut: String? = null,
    var covidCertificateFK: Int = 0,
) {
    /**
     * Name, birth date, version and issuer come from the passed certificate, not this record, and
     * its uniqueCertificateIdentifier is sent too. Both validity dates are sent as text in the
     * "yyyy-MM-dd" pattern.
     */
    fun toAPIRequestData(covidCertificate: CovidCertificate): CovidRecoveryCertificateRequestData {
        return CovidRecoveryCertificateRequestData(
            dateOfFirstPositiveTest = this.dateOfFirstPositiveTest,
            certificateValidFrom = this.certificateValidFrom.formatDate("yyyy-MM-dd"),
            targetAgent = this.targetAgent,
            certificateValidUntil = this.certificateValidUntil.formatDate("yyyy-MM-dd"),
            countryOfTestCarriedOut = this.countryOfTestCarriedOut,
            dateOfBirth = covidCertificate.dateOfBirth,
            forename = covidCertificate.forename,
            surname = covidCertificate.surname,
            version = covidCertificate.version,
            certificateIssuer = covidCertificate.certificateIssuer,
            uniqueCertificateIdentifier = covidCertificate.uniqueCertificateIdentifier,
        )
    }
}
