/*
 * Describes the JSON body of a test certificate so that Gson can read it into one immutable
 * object, filling each property from the key named in its annotation.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Three properties have Kotlin names that differ from their JSON keys: isDetected reads
 * isTestResultPositive, dateAndTimeOfSampleCollection reads samplingDate, and testingCenter reads
 * testFacility. A missing isTestResultPositive key leaves isDetected false.
 */
data class CovidTestCertificateResponse(
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("forename") val forename: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("certificateIssuer") val certificateIssuer: String?,
    @SerializedName("certificateUniqueIdentifier") val certificateUniqueIdentifier: String?,
    @SerializedName("isTestResultPositive") val isDetected: Boolean,
    @SerializedName("testType") val testType: String?,
    @SerializedName("testName") val testName: String?,
    @SerializedName("testDeviceIdentifier") val testDeviceIdentifier: String?,
    @SerializedName("samplingDate") val dateAndTimeOfSampleCollection: Date?,
    @SerializedName("testCountry") val testCountry: String?,
    @SerializedName("testFacility") val testingCenter: String?,
    @SerializedName("targetedAgent") val targetedAgent: String?
)
