/*
 * Fills a local test certificate from a server response or from a scanned test entry. The response
 * path copies fields as sent and keeps only the date of sample collection, at local midnight. The
 * scanned path maps codes through the value sets and keeps the full collection time.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.CovidTestCertificate
import com.priredor.kmm.networking.api.CovidTestCertificateResponse

import dgca.verifier.app.decoder.model.Test

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale

fun CovidTestCertificate.mergeWith(
    remoteTestCertificate: CovidTestCertificateResponse,
    covidCertificateId: Int
) {
    isDetected = remoteTestCertificate.isDetected
    typeOfTest = remoteTestCertificate.testType
    targetAgent = remoteTestCertificate.targetedAgent
    countryOfTestCarriedOut = remoteTestCertificate.testCountry
    testDeviceIdentifier = remoteTestCertificate.testDeviceIdentifier

    testName = remoteTestCertificate.testName
    testingCenter = remoteTestCertificate.testingCenter

    // Parsed as an ISO date only, such as 2021-06-01, which becomes midnight in the device's zone.
    // A string with a time part or any other unparsable text throws.
    dateAndTimeOfSampleCollection =
        Date.from(
            LocalDate.parse(
                remoteTestCertificate.dateAndTimeOfSampleCollection, DateTimeFormatter.ISO_DATE
            ).atStartOfDay(ZoneId.systemDefault()).toInstant()
        )

    // Only the response path sets the parent certificate link.
    covidCertificateFK = covidCertificateId
}

fun CovidTestCertificate.mergeWith(
    testCertificate: Test,
    valueSets: HashMap<String, HashMap<String, String>>
) {
    // Any result not marked negative is stored as detected.
    isDetected = !testCertificate.isResultNegative
    // Each code is replaced by its text from the matching table when one is found; otherwise the
    // raw code is kept.
    typeOfTest = valueSets["t.tt"]?.get(testCertificate.typeOfTest)
        ?: testCertificate.typeOfTest
    targetAgent = valueSets["*.tg"]?.get(testCertificate.disease)
        ?: testCertificate.disease
    testDeviceIdentifier = valueSets["t.ma"]?.get(testCertificate.testNameAndManufacturer)
        ?: testCertificate.testNameAndManufacturer

    testName = testCertificate.testName
    testingCenter = testCertificate.testingCentre
    // The offset in the string is kept: "2021-06-01T10:00:00Z" is stored as 10:00 UTC. Only a
    // time without an offset is read in the device's zone.
    dateAndTimeOfSampleCollection =
        Date.from(
            ZonedDateTime.parse(
                testCertificate.dateTimeOfCollection,
                DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault())
            )
                .toInstant()
        )

    // The country name follows the device's display language and is taken from the entry's
    // countryOfVaccination field.
    countryOfTestCarriedOut = Locale("en", testCertificate.countryOfVaccination).displayCountry
}
