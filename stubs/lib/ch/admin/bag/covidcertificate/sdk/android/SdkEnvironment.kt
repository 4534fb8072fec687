/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here. The served sdk-core does the decoding and verification.
 */
package ch.admin.bag.covidcertificate.sdk.android

/**
 * The SDK environment the app runs against. This replacement keeps the issuers' trust list locally
 * (see CovidCertificateSdk), so the environment only names which one the app asked for.
 */
enum class SdkEnvironment {
    PROD
}
