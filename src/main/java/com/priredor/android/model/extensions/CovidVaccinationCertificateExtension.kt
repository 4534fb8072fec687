/*
 * Copies vaccination data into a CovidVaccinationCertificate in place from one of two sources: a
 * server response, taken as is and tied to a parent certificate id, or a scanned Vaccination,
 * whose coded fields are turned into display text through lookup tables. Neither overload returns
 * anything, so the caller keeps the changed object.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.CovidVaccinationCertificate
import com.priredor.kmm.networking.api.CovidVaccinationCertificateResponse
import dgca.verifier.app.decoder.model.Vaccination
import java.util.HashMap
import java.util.Locale

internal fun CovidVaccinationCertificate.mergeWith(
    remoteVaccineCertificate: CovidVaccinationCertificateResponse,
    covidCertificateId: Int
) {
    countryOfVaccineAdministered = remoteVaccineCertificate.vaccinationCountry
    targetAgent = remoteVaccineCertificate.targetedAgent
    vaccineType = remoteVaccineCertificate.vaccineType
    vaccineProduct = remoteVaccineCertificate.vaccineMedicalProduct
    vaccineManufacturer = remoteVaccineCertificate.vaccineManufacturer
    dateOfVaccination = remoteVaccineCertificate.vaccinationDate
    numberOfDoses = remoteVaccineCertificate.currentDoses
    totalNumberOfDoses = remoteVaccineCertificate.totalDoses
    // Only the server overload sets this foreign key; the scanned overload leaves it as it was.
    this.covidCertificateFK = covidCertificateId
}

fun CovidVaccinationCertificate.mergeWith(
    scannedVaccinationCertificate: Vaccination,
    valueSets: HashMap<String, HashMap<String, String>>
) {
    // displayCountry names the country in the default display locale, not necessarily English,
    // since the "en" argument sets only the Locale's language.
    countryOfVaccineAdministered =
        Locale("en", scannedVaccinationCertificate.countryOfVaccination).displayCountry
    // Each coded field is looked up in the value set for its key; if that table or that code is
    // missing, the raw code from the scan is stored instead.
    targetAgent =
        valueSets["*.tg"]?.get(scannedVaccinationCertificate.disease)
            ?: scannedVaccinationCertificate.disease
    vaccineType =
        valueSets["v.vp"]?.get(scannedVaccinationCertificate.vaccine)
            ?: scannedVaccinationCertificate.vaccine
    vaccineProduct =
        valueSets["v.mp"]?.get(scannedVaccinationCertificate.medicinalProduct)
            ?: scannedVaccinationCertificate.medicinalProduct
    vaccineManufacturer =
        valueSets["v.ma"]?.get(scannedVaccinationCertificate.manufacturer)
            ?: scannedVaccinationCertificate.manufacturer
    dateOfVaccination = scannedVaccinationCertificate.dateOfVaccination
    numberOfDoses = scannedVaccinationCertificate.doseNumber
    totalNumberOfDoses = scannedVaccinationCertificate.totalSeriesOfDoses
}
