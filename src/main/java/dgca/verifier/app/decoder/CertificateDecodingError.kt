/*
 * Lists the ways certificate decoding can fail, with one subclass for each stage. Every subclass
 * carries the underlying Throwable except EmptyGreenCertificate, which has none.
 */
package dgca.verifier.app.decoder

sealed class CertificateDecodingError(val error: Throwable? = null) {

    class Base45DecodingError(error: Throwable) : CertificateDecodingError(error)

    class Base45DecompressionError(error: Throwable) : CertificateDecodingError(error)

    class CoseDataDecodingError(error: Throwable) : CertificateDecodingError(error)

    class GreenCertificateDecodingError(error: Throwable) : CertificateDecodingError(error)

    object EmptyGreenCertificate : CertificateDecodingError()

    class CertificateConversionError(error: Throwable) : CertificateDecodingError(error)
}
