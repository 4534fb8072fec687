/*
 * Fills a local recovery certificate from a server response or from a scanned recovery statement.
 * Both paths turn the ISO date strings of the validity window into Dates at local midnight. The
 * scanned path also maps the disease code through the value sets and turns the country code into a
 * display name.
 */
package com.priredor.android.model.extensions

import com.priredor.android.model.CovidRecoveryCertificate
import com.priredor.kmm.networking.api.CovidRecoveryCertificateResponse

import dgca.verifier.app.decoder.model.RecoveryStatement

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale

fun CovidRecoveryCertificate.mergeWith(
    remoteRecoveryCertificate: CovidRecoveryCertificateResponse,
    covidCertificateId: Int
) {
    dateOfFirstPositiveTest = remoteRecoveryCertificate.dateOfFirstPositiveTest
    targetAgent = remoteRecoveryCertificate.targetAgent
    countryOfTestCarriedOut = remoteRecoveryCertificate.countryOfTestCarriedOut

    // The string must be a date only, such as 2021-06-01. It becomes midnight of that day in the
    // device's zone, so the stored instant depends on the zone. A string that does not parse
    // throws.
    certificateValidFrom =
        Date.from(
            LocalDate.parse(
                remoteRecoveryCertificate.certificateValidFrom, DateTimeFormatter.ISO_DATE
            ).atStartOfDay(ZoneId.systemDefault()).toInstant()
        )

    certificateValidUntil =
        Date.from(
            LocalDate.parse(
                remoteRecoveryCertificate.certificateValidUntil, DateTimeFormatter.ISO_DATE
            ).atStartOfDay(ZoneId.systemDefault()).toInstant()
        )

    // Only the response path sets the parent certificate link.
    covidCertificateFK = covidCertificateId
}

fun CovidRecoveryCertificate.mergeWith(
    recoveryStatement: RecoveryStatement,
    valueSets: HashMap<String, HashMap<String, String>>
) {
    dateOfFirstPositiveTest = recoveryStatement.dateOfFirstPositiveTest
    // A code that is missing from the "*.tg" table, or a missing table, falls back to the raw
    // code.
    targetAgent = valueSets["*.tg"]?.get(recoveryStatement.disease)
        ?: recoveryStatement.disease

    certificateValidFrom =
        Date.from(
            LocalDate.parse(
                recoveryStatement.certificateValidFrom, DateTimeFormatter.ISO_DATE
            ).atStartOfDay(ZoneId.systemDefault()).toInstant()
        )

    certificateValidUntil =
        Date.from(
            LocalDate.parse(
                recoveryStatement.certificateValidUntil, DateTimeFormatter.ISO_DATE
            ).atStartOfDay(ZoneId.systemDefault()).toInstant()
        )

    // The display name follows the device's display language; for example, "DE" gives "Germany" on
    // an English device. The value is read from the statement's countryOfVaccination field.
    countryOfTestCarriedOut = Locale("en", recoveryStatement.countryOfVaccination).displayCountry
}
