/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the COSE step of decoding an EU Digital COVID Certificate QR code. The CBOR
 * structure is read by the served com.upokecenter CBOR library.
 */
package dgca.verifier.app.decoder.cose

import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType
import dgca.verifier.app.decoder.CertificateDecodingError
import dgca.verifier.app.decoder.model.VerificationResult

class DefaultCoseService {

    /**
     * Reads a COSE_Sign1 message (tag 18, optional): [protected header bstr, unprotected header
     * map, payload bstr, signature bstr]. The key id (header label 4) is taken from the protected
     * header, else from the unprotected one. A message that is not COSE_Sign1 is recorded in
     * verificationResult and gives null.
     */
    fun decode(input: ByteArray, verificationResult: VerificationResult): CoseData? {
        return try {
            val message = CBORObject.DecodeFromBytes(input).let {
                if (it.HasMostOuterTag(COSE_SIGN1_TAG)) it.UntagOne() else it
            }
            require(message.type == CBORType.Array && message.size() == 4) { "Not a COSE_Sign1 message" }
            val protectedBytes = message[0].GetByteString()
            val protectedHeader = if (protectedBytes.isEmpty()) null else CBORObject.DecodeFromBytes(protectedBytes)
            val kid = protectedHeader.keyId() ?: message[1].keyId()
            CoseData(message[2].GetByteString(), kid)
        } catch (e: RuntimeException) {
            // CBORException, and the IllegalArgument/IllegalState errors of a wrong structure
            verificationResult.error = CertificateDecodingError.CoseDataDecodingError(e)
            null
        }
    }

    private fun CBORObject?.keyId(): ByteArray? {
        if (this == null || type != CBORType.Map) return null
        val kid = this[CBORObject.FromObject(HEADER_KID)] ?: return null
        return if (kid.type == CBORType.ByteString) kid.GetByteString() else null
    }

    companion object {
        private const val COSE_SIGN1_TAG = 18
        private const val HEADER_KID = 4
    }
}
