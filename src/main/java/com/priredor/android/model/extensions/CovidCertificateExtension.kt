/*
 * Fills a local COVID certificate either from a server response or from a certificate scanned on
 * the device. The response path copies the review fields and takes person and certificate details
 * from whichever of the test, vaccination or recovery parts is found first. The scanned path
 * builds a new child certificate of the matching kind and attaches it. Both paths write names,
 * birth date, issuer, identifier and version through the two shared helpers, so those fields are
 * set the same way whatever the source.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.android.model.CovidTestCertificate
import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.android.view.covidcertificate.ScannedCovidCertificate
import com.priredor.kmm.networking.api.GuestCovidCertificateResponse
import com.priredor.kmm.toEpochMilliseconds

import java.util.Date
import java.util.HashMap

/**
 * The child certificate objects on the response are not copied here; only their person and
 * certificate details are read.
 */
fun CovidCertificate.mergeWith(
    remoteCertificate: GuestCovidCertificateResponse,
    guestId: Int
) {
    isApproved = remoteCertificate.isApproved
    isValid = remoteCertificate.isVerified
    reviewedByUserName = remoteCertificate.reviewedByUserName
    reviewedByUserID = remoteCertificate.reviewedByUserId
    // A missing review time sets the date to null rather than keeping the previous one.
    reviewDateTime = remoteCertificate.reviewDateTime?.let { Date(it.toEpochMilliseconds()) }
    covidCertificateTypeId = remoteCertificate.covidCertificateTypeId

    val testCertificate = remoteCertificate.testCertificate
    val vaccinationCertificate = remoteCertificate.vaccinationCertificate
    val recoveryCertificate = remoteCertificate.recoveryCertificate

    // The elvis chain stops at the first part that is present: test, then vaccination, then
    // recovery. If all three are null, names, birth date, issuer, identifier and version keep
    // their old values.
    testCertificate?.let { test ->
        updatePersonDetails(test.forename, test.surname, test.birthDate)
        updateCertificateDetails(test.certificateIssuer, test.certificateUniqueIdentifier, test.version)
    } ?: vaccinationCertificate?.let { vaccination ->
        updatePersonDetails(vaccination.forename, vaccination.surname, vaccination.birthDate)
        updateCertificateDetails(
            vaccination.certificateIssuer,
            vaccination.certificateUniqueIdentifier,
            vaccination.version
        )
    } ?: recoveryCertificate?.let { recovery ->
        updatePersonDetails(recovery.forename, recovery.surname, recovery.birthDate)
        updateCertificateDetails(
            recovery.certificateIssuer,
            recovery.certificateUniqueIdentifier,
            recovery.version
        )
    }

    guestFk = guestId
}

/**
 * Writes all three values as given, so a null argument clears the stored value.
 */
fun CovidCertificate.updatePersonDetails(
    personForename: String?,
    personSurname: String?,
    birthDate: String?
) {
    forename = personForename
    surname = personSurname
    dateOfBirth = birthDate
}

/**
 * Like updatePersonDetails, a null argument here overwrites the stored value with null.
 */
fun CovidCertificate.updateCertificateDetails(
    issuer: String?,
    uniqueIdentifier: String?,
    certificateVersion: String?
) {
    certificateIssuer = issuer
    uniqueCertificateIdentifier = uniqueIdentifier
    version = certificateVersion
}


/**
 * Unlike the response path, this leaves approval, review fields, type id and guest link untouched.
 * valueSets is passed down so each child certificate can turn codes into display text.
 */
fun CovidCertificate.mergeWith(
    scannedCertificate: ScannedCovidCertificate,
    valueSets: HashMap<String, HashMap<String, String>>
) {

    // The validity flag is set even when no certificate data was decoded.
    isValid = scannedCertificate.isValid

    scannedCertificate.greenCertificateData?.let { data ->
        data.greenCertificate?.let { greenCertificate ->

            updatePersonDetails(
                greenCertificate.person.givenName,
                greenCertificate.person.familyName,
                greenCertificate.dateOfBirth
            )

            // Only the first non-empty kind of entry is used: vaccinations, then tests, then recoveries
            if (!greenCertificate.vaccinations.isNullOrEmpty()) {
                // Only the first entry is read and later ones are ignored. The version comes from
                // the certificate's schema, not from the entry.
                greenCertificate.vaccinations?.first()?.let { vaccination ->
                    val newVaccinationCertificate = CovidVaccinationCertificate()
                    // A new child object is created each time, so any earlier vaccination
                    // certificate on this object is replaced rather than merged.
                    newVaccinationCertificate.mergeWith(vaccination, valueSets)
                    vaccinationCertificate = newVaccinationCertificate
                    updateCertificateDetails(
                        vaccination.certificateIssuer,
                        vaccination.certificateIdentifier,
                        greenCertificate.schemaVersion
                    )
                }
            } else if (!greenCertificate.tests.isNullOrEmpty()) {
                greenCertificate.tests?.first()?.let { test ->
                    val newTestCertificate = CovidTestCertificate()
                    newTestCertificate.mergeWith(test, valueSets)
                    testCertificate = newTestCertificate
                    updateCertificateDetails(
                        test.certificateIssuer,
                        test.certificateIdentifier,
                        greenCertificate.schemaVersion
                    )
                }
            } else if (!greenCertificate.recoveryStatements.isNullOrEmpty()) {
                greenCertificate.recoveryStatements?.first()?.let { recoveryStatement ->
                    val newRecoveryCertificate = CovidRecoveryCertificate()
                    newRecoveryCertificate.mergeWith(recoveryStatement, valueSets)
                    recoveryCertificate = newRecoveryCertificate
                    updateCertificateDetails(
                        recoveryStatement.certificateIssuer,
                        recoveryStatement.certificateIdentifier,
                        greenCertificate.schemaVersion
                    )
                }
            }
        }
    }
}
