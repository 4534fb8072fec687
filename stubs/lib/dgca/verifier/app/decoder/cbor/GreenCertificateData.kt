/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the decoded content of an EU Digital COVID Certificate.
 */
package dgca.verifier.app.decoder.cbor

import dgca.verifier.app.decoder.model.GreenCertificate
import java.io.Serializable

/**
 * hcertJson is the certificate (CWT claim -260/1) as JSON; greenCertificate the same, read into the
 * EU DCC schema fields, null when the JSON does not fit the schema.
 */
class GreenCertificateData(
    val hcertJson: String,
    val greenCertificate: GreenCertificate?
) : Serializable
