/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: what the COSE step takes out of a COSE_Sign1 message.
 */
package dgca.verifier.app.decoder.cose

/**
 * cbor is the signed payload (a CWT), kid the key id of the signer, null when the message names none.
 */
class CoseData(val cbor: ByteArray, val kid: ByteArray?)
