/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the Base45 step (RFC 9285) of decoding an EU Digital COVID Certificate QR code.
 */
package dgca.verifier.app.decoder.base45

import dgca.verifier.app.decoder.CertificateDecodingError
import dgca.verifier.app.decoder.model.VerificationResult
import java.io.ByteArrayOutputStream

class DefaultBase45Service {

    /**
     * Each group of three characters gives two bytes, a last group of two characters one byte.
     * An invalid code is recorded in verificationResult and gives an empty array.
     */
    fun decode(input: String, verificationResult: VerificationResult): ByteArray {
        return try {
            val out = ByteArrayOutputStream(input.length * 2 / 3)
            var i = 0
            while (i < input.length) {
                val groupLength = minOf(3, input.length - i)
                require(groupLength >= 2) { "Base45 input has a dangling character" }
                var value = 0
                for (j in groupLength - 1 downTo 0) {
                    val digit = ALPHABET.indexOf(input[i + j])
                    require(digit >= 0) { "Not a Base45 character: ${input[i + j]}" }
                    value = value * 45 + digit
                }
                if (groupLength == 3) {
                    require(value <= 0xFFFF) { "Base45 group out of range" }
                    out.write(value shr 8)
                    out.write(value and 0xFF)
                } else {
                    require(value <= 0xFF) { "Base45 group out of range" }
                    out.write(value)
                }
                i += groupLength
            }
            out.toByteArray()
        } catch (e: IllegalArgumentException) {
            verificationResult.error = CertificateDecodingError.Base45DecodingError(e)
            ByteArray(0)
        }
    }

    companion object {
        private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
    }
}
