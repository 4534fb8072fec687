/*
 * Holds one scanned QR code with its validity flag and certificate type id. For the EU type,
 * construction also decodes the code into greenCertificateData; every other type leaves that
 * property null. decode returns null when the COSE step produces nothing or the COSE result has no
 * kid, so a null value can mean either a non-EU type or a failed decode.
 */
package com.priredor.android.view.covidcertificate

import android.util.Log
import com.priredor.android.model.CovidCertificateType
import dgca.verifier.app.decoder.base45.DefaultBase45Service
import dgca.verifier.app.decoder.cbor.DefaultCborService
import dgca.verifier.app.decoder.cbor.GreenCertificateData
import dgca.verifier.app.decoder.compression.DefaultCompressorService
import dgca.verifier.app.decoder.cose.DefaultCoseService
import dgca.verifier.app.decoder.model.VerificationResult
import dgca.verifier.app.decoder.prefixvalidation.DefaultPrefixValidationService
import java.io.Serializable

class ScannedCovidCertificate(
    val isValid: Boolean,
    val scannedQRCode: String,
    val covidCertificateTypeId: Int
) : Serializable {

    /**
     * Declared above the init block, so its null initializer runs first and the decoded value
     * assigned in init is not overwritten.
     */
    var greenCertificateData: GreenCertificateData? = null

    init {
        // Decoding happens inside the constructor, so the decoded data is ready as soon as the
        // object exists.
        if (covidCertificateTypeId == CovidCertificateType.EU.value) {
            greenCertificateData = decode()
        }
    }

    // Prefix removal, Base45, decompression, COSE and CBOR, sharing one verification result
    private fun decode(): GreenCertificateData? {
        // Every stage below receives this same result object; only the decoded CBOR data is
        // returned, and the result object is not kept.
        val verificationResult = VerificationResult()
        val prefixValidationService = DefaultPrefixValidationService()
        val prefixRemovedData = prefixValidationService.decode(scannedQRCode, verificationResult)
        val base45DecodedData =
            DefaultBase45Service().decode(prefixRemovedData, verificationResult)
        val unzippedData =
            DefaultCompressorService().decode(base45DecodedData, verificationResult)
        // If decompression gives null, the let skips COSE decoding and cose stays null.
        val cose = unzippedData?.let { DefaultCoseService().decode(it, verificationResult) }

        if (cose == null) {
            Log.d("TAG", "Verification failed: COSE not decoded")
            return null
        } else {
            // A decoded COSE object without a kid is still treated as a failure and yields null.
            if (cose.kid == null) {
                Log.d("TAG", "Verification failed: cannot extract kid from COSE")
                return null
            }
        }

        return DefaultCborService().decodeData(cose.cbor, verificationResult)
    }
}
