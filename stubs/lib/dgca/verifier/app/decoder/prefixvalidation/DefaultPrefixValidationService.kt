/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: first step of decoding an EU Digital COVID Certificate QR code.
 */
package dgca.verifier.app.decoder.prefixvalidation

import dgca.verifier.app.decoder.model.VerificationResult

class DefaultPrefixValidationService {

    /**
     * Removes the "HC1:" context identifier from the front of the code. A code without it is
     * returned unchanged and fails in the next step.
     */
    fun decode(input: String, verificationResult: VerificationResult): String =
        input.removePrefix(PREFIX)

    companion object {
        private const val PREFIX = "HC1:"
    }
}
