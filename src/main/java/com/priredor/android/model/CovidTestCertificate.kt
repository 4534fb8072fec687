/*
 * Holds one COVID test result tied to a parent certificate and builds its network request body,
 * merging the test fields with holder and issuer details from the CovidCertificate passed in.
 */
package com.priredor.android.model

import com.priredor.android.utils.formatDateUTC
import com.priredor.kmm.networking.data.CovidTestCertificateRequestData
import java.util.Date

data class CovidTestCertificate(
    val id: Int = 0,
    var isDetected: Boolean = false,
    var typeOfTest: String? = null,
    var targetAgent: String? = null,
    var countryOfTestCarriedOut: String? = null,
    var testDeviceIdentifier: String? = null,
    var dateAndTimeOfSampleCollection: Date? = null,
    var testName: String? = null,
    var testingCenter: String? = null,
    var covidCertificateFK: Int = 0
) {
    /**
     * Sends neither id nor covidCertificateFK, so the parent details come only from the argument
     * and not from the stored key.
     */
    fun toAPIRequestData(covidCertificate: CovidCertificate): CovidTestCertificateRequestData {
        // Arguments are positional, so their order must match the request constructor; two swapped
        // String fields would still compile.
        return CovidTestCertificateRequestData(
            isDetected,
            typeOfTest,
            targetAgent,
            countryOfTestCarriedOut,
            testDeviceIdentifier,
            dateAndTimeOfSampleCollection.formatDateUTC("yyyy-MM-dd'T'HH:mm:ssZ"),
            testName,
            testingCenter,
            covidCertificate.dateOfBirth,
            covidCertificate.forename,
            covidCertificate.surname,
            covidCertificate.version,
            covidCertificate.certificateIssuer,
            covidCertificate.uniqueCertificateIdentifier,
        )
    }
}
