/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: what the decoding steps of an HC1 code found.
 */
package dgca.verifier.app.decoder.model

import dgca.verifier.app.decoder.CertificateDecodingError

/**
 * Passed through every decoding step; the first step that fails records its error here.
 */
class VerificationResult {
    var error: CertificateDecodingError? = null
}
