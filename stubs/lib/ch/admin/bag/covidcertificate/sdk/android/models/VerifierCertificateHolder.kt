/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here: a decoded certificate, ready to be verified.
 */
package ch.admin.bag.covidcertificate.sdk.android.models

import ch.admin.bag.covidcertificate.sdk.core.models.healthcert.CertificateHolder
import java.io.Serializable

/**
 * Wraps the served sdk-core's CertificateHolder, which the verification runs on.
 */
class VerifierCertificateHolder internal constructor(
    internal val certificateHolder: CertificateHolder
) : Serializable
