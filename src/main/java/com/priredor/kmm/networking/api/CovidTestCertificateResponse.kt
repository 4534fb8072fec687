/*
 * Holds a COVID test certificate decoded with kotlinx.serialization. Every property has a default,
 * so JSON without a key still decodes, leaving null or false.
 */
package com.priredor.kmm.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys isTestResultPositive, samplingDate and testFacility fill isDetected,
 * dateAndTimeOfSampleCollection and testingCenter, and serializing writes those JSON names back.
 */
@Serializable
data class CovidTestCertificateResponse(
    val birthDate: String? = null,
    val forename: String? = null,
    val surname: String? = null,
    val version: String? = null,
    val certificateIssuer: String? = null,
    val certificateUniqueIdentifier: String? = null,
    @SerialName("isTestResultPositive")
    val isDetected: Boolean = false,
    val testType: String? = null,
    val testName: String? = null,
    val testDeviceIdentifier: String? = null,
    @SerialName("samplingDate")
    val dateAndTimeOfSampleCollection: String? = null,
    val testCountry: String? = null,
    @SerialName("testFacility")
    val testingCenter: String? = null,
    val targetedAgent: String? = null
)
