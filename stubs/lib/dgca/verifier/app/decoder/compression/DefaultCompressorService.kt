/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the zlib step of decoding an EU Digital COVID Certificate QR code.
 */
package dgca.verifier.app.decoder.compression

import dgca.verifier.app.decoder.CertificateDecodingError
import dgca.verifier.app.decoder.model.VerificationResult
import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class DefaultCompressorService {

    /**
     * Inflates zlib data (first byte 0x78). Data that is not zlib-compressed is returned as it is,
     * since the COSE message may be sent uncompressed. Broken zlib data is recorded in
     * verificationResult and gives null.
     */
    fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray? {
        if (input.isEmpty() || input[0] != ZLIB_HEADER) {
            return input
        }
        val inflater = Inflater()
        return try {
            inflater.setInput(input)
            val out = ByteArrayOutputStream(input.size * 2)
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw DataFormatException("Truncated zlib data")
                }
                out.write(buffer, 0, count)
            }
            out.toByteArray()
        } catch (e: DataFormatException) {
            verificationResult.error = CertificateDecodingError.Base45DecompressionError(e)
            null
        } finally {
            inflater.end()
        }
    }

    companion object {
        private const val ZLIB_HEADER = 0x78.toByte()
    }
}
