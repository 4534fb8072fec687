/*
 * Holds one COVID vaccination record tied to a parent certificate and builds its network request
 * body, adding holder and issuer details from the CovidCertificate passed in.
 */
package com.priredor.android.model

import com.priredor.kmm.networking.data.CovidVaccinationCertificateRequestData

data class CovidVaccinationCertificate(
    val id: Int = 0,
    var countryOfVaccineAdministered: String? = null,
    var targetAgent: String? = null,
    var vaccineType: String? = null,
    var vaccineProduct: String? = null,
    var vaccineManufacturer: String? = null,
    var dateOfVaccination: String? = null,
    var numberOfDoses: Int? = null,
    var totalNumberOfDoses: Int? = null,
    var covidCertificateFK: Int = 0
) {
    /**
     * Unlike the test record, dateOfVaccination is sent as its stored string with no formatting,
     * and id and covidCertificateFK are not sent.
     */
    fun toAPIRequestData(covidCertificate: CovidCertificate): CovidVaccinationCertificateRequestData {
        // Order must match the request constructor's positional parameters.
        return CovidVaccinationCertificateRequestData(
            countryOfVaccineAdministered,
            targetAgent,
            vaccineType,
            vaccineProduct,
            vaccineManufacturer,
            dateOfVaccination,
            numberOfDoses,
            totalNumberOfDoses,
            covidCertificate.dateOfBirth,
            covidCertificate.forename,
            covidCertificate.surname,
            covidCertificate.version,
            covidCertificate.certificateIssuer,
            covidCertificate.uniqueCertificateIdentifier,
        )
    }
}
