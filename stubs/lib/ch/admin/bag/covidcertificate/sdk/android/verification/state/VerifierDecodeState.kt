/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here: the result of decoding a certificate QR code.
 */
package ch.admin.bag.covidcertificate.sdk.android.verification.state

import ch.admin.bag.covidcertificate.sdk.android.models.VerifierCertificateHolder
import ch.admin.bag.covidcertificate.sdk.core.models.state.StateError

sealed class VerifierDecodeState {
    data class SUCCESS(val certificateHolder: VerifierCertificateHolder) : VerifierDecodeState()
    data class ERROR(val error: StateError) : VerifierDecodeState()
}
