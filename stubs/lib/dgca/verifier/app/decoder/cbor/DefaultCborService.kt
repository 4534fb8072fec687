/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the CBOR step of decoding an EU Digital COVID Certificate QR code. The CBOR is
 * read by the served com.upokecenter CBOR library, the JSON it gives by Gson.
 */
package dgca.verifier.app.decoder.cbor

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType
import dgca.verifier.app.decoder.CertificateDecodingError
import dgca.verifier.app.decoder.model.GreenCertificate
import dgca.verifier.app.decoder.model.VerificationResult

class DefaultCborService {

    /**
     * Reads the CWT claims map and takes the health certificate out of claim -260 (hcert), key 1
     * (the EU DCC). A payload that is not a CWT is recorded in verificationResult and gives null;
     * so does a CWT without a certificate (EmptyGreenCertificate).
     */
    fun decodeData(cbor: ByteArray, verificationResult: VerificationResult): GreenCertificateData? {
        return try {
            val claims = CBORObject.DecodeFromBytes(cbor)
            require(claims.type == CBORType.Map) { "CWT payload is not a map" }
            val hcert = claims[CBORObject.FromObject(CLAIM_HCERT)]?.get(CBORObject.FromObject(HCERT_EU_DCC))
            if (hcert == null) {
                verificationResult.error = CertificateDecodingError.EmptyGreenCertificate
                return null
            }
            val json = hcert.ToJSONString()
            GreenCertificateData(json, toGreenCertificate(json, verificationResult))
        } catch (e: RuntimeException) {
            // CBORException, and the IllegalArgument/IllegalState errors of a wrong structure
            verificationResult.error = CertificateDecodingError.GreenCertificateDecodingError(e)
            null
        }
    }

    private fun toGreenCertificate(json: String, verificationResult: VerificationResult): GreenCertificate? =
        try {
            Gson().fromJson(json, GreenCertificate::class.java)
        } catch (e: JsonParseException) {
            verificationResult.error = CertificateDecodingError.CertificateConversionError(e)
            null
        }

    companion object {
        private const val CLAIM_HCERT = -260
        private const val HCERT_EU_DCC = 1
    }
}
