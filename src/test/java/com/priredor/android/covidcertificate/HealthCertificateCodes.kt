// Test helper for the covid certificate tests: makes the text of an EU Digital COVID Certificate QR
// code ("HC1:" + Base45(zlib(COSE_Sign1(CWT with the certificate)))), as an issuer's app would.
// The signer's key is one no trust list knows.
package com.priredor.android.covidcertificate

import com.upokecenter.cbor.CBORObject
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.Signature
import java.time.Instant
import java.util.zip.Deflater

/**
 * Each code is freshly signed with a new key and the current time, so two calls with the same
 * holder give different text. The JSON of the certificate is carried as CBOR inside the claims.
 */
object HealthCertificateCodes {

    /** A vaccination certificate (dose [dose] of [doses]) for the given holder. */
    fun vaccination(givenName: String, familyName: String, dose: Int, doses: Int, date: String, country: String = "CH"): String =
        hc1(
            """{"ver":"1.3.0","nam":{"fn":"$familyName","gn":"$givenName","fnt":"${familyName.uppercase()}","gnt":"${givenName.uppercase()}"},"dob":"1984-03-12",
               "v":[{"tg":"840539006","vp":"1119349007","mp":"EU/1/20/1528","ma":"ORG-100030215","dn":$dose,"sd":$doses,"dt":"$date","co":"$country","is":"Test issuer $country","ci":"URN:UVCI:01:$country:TEST$dose$doses#1"}]}"""
        )

    /** A recovery certificate (first positive test on [date]) for the given holder. */
    fun recovery(givenName: String, familyName: String, date: String, country: String = "CH"): String =
        hc1(
            """{"ver":"1.3.0","nam":{"fn":"$familyName","gn":"$givenName","fnt":"${familyName.uppercase()}","gnt":"${givenName.uppercase()}"},"dob":"1984-03-12",
               "r":[{"tg":"840539006","fr":"$date","co":"$country","is":"Test issuer $country","df":"$date","du":"2031-01-01","ci":"URN:UVCI:01:$country:RECOVERY#1"}]}"""
        )

    /** A negative test certificate, its sample taken at [collected] (a date-time with its offset). */
    fun test(givenName: String, familyName: String, collected: String, country: String = "CH"): String =
        hc1(
            """{"ver":"1.3.0","nam":{"fn":"$familyName","gn":"$givenName","fnt":"${familyName.uppercase()}","gnt":"${givenName.uppercase()}"},"dob":"1984-03-12",
               "t":[{"tg":"840539006","tt":"LP6464-4","nm":"PCR","sc":"$collected","tr":"260415000","tc":"Test centre $country","co":"$country","is":"Test issuer $country","ci":"URN:UVCI:01:$country:TEST#1"}]}"""
        )

    private fun hc1(dccJson: String): String {
        // One timestamp in epoch seconds feeds two claims: key 6 gets it as is, key 4 gets it plus
        // 365 × 24 × 3600 = 31,536,000 seconds.
        val now = Instant.now().epochSecond
        val claims = CBORObject.NewMap()
            .Add(1, "CH")
            .Add(4, now + 365L * 24 * 3600)
            .Add(6, now)
            .Add(-260, CBORObject.NewMap().Add(1, CBORObject.FromJSONString(dccJson)))
        // The protected header is encoded to bytes once, and those same bytes go into both the
        // signed structure and the message, since a verifier checks the signature against these
        // exact bytes.
        val protectedHeader = CBORObject.NewMap()
            .Add(1, -7) // ES256
            .Add(4, byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8))
            .EncodeToBytes()
        val payload = claims.EncodeToBytes()
        // What gets signed is the array of the context string, the protected header bytes, empty
        // external data and the payload, as COSE_Sign1 signing requires.
        val sigStructure = CBORObject.NewArray()
            .Add("Signature1").Add(protectedHeader).Add(ByteArray(0)).Add(payload)
            .EncodeToBytes()
        val signature = Signature.getInstance("SHA256withECDSA").run {
            // A new 256-bit EC key pair per call; only its private half is used and the public
            // half is dropped, so no known key can check the signature.
            initSign(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().private)
            update(sigStructure)
            sign()
        }
        // Protected header bytes, an empty unprotected map, the payload and the signature, in that
        // order, make the message; it is then tagged and encoded.
        val coseSign1 = CBORObject.NewArray()
            .Add(protectedHeader).Add(CBORObject.NewMap()).Add(payload).Add(signature)
        val cose = CBORObject.FromObjectAndTag(coseSign1, 18).EncodeToBytes()
        // Compression comes before Base45 and the prefix last; a reader undoes the steps in
        // reverse.
        return "HC1:" + base45(deflate(cose))
    }

    private fun deflate(data: ByteArray): ByteArray {
        // A Deflater without nowrap writes the zlib header and checksum around the compressed
        // data.
        val deflater = Deflater(Deflater.BEST_COMPRESSION)
        deflater.setInput(data)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        // deflate returns how many bytes it put in the buffer, so only that many are copied;
        // finished() turns true after finish() once all output has been drained.
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        // end() frees the deflater's native memory at once rather than at garbage collection.
        deflater.end()
        return out.toByteArray()
    }

    /**
     * 45 symbols; a symbol's index in this string is its digit value.
     */
    private const val BASE45 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"

    private fun base45(data: ByteArray): String = buildString {
        for (i in data.indices step 2) {
            if (i + 1 < data.size) {
                // `and 0xFF` turns signed bytes into 0..255. Two bytes make one number up to
                // 65,535, written as three base-45 digits, least significant first (45³ = 91,125
                // leaves room). Bytes 0x41 0x42: 65 × 256 + 66 = 16,706 = 11 + 11 × 45 + 8 × 2025,
                // giving "BB8".
                var x = (data[i].toInt() and 0xFF) * 256 + (data[i + 1].toInt() and 0xFF)
                repeat(3) { append(BASE45[x % 45]); x /= 45 }
            } else {
                // A lone last byte, at most 255 and so below 45² = 2,025, needs two digits: 0x41 =
                // 65 = 20 + 1 × 45 gives "K1".
                var x = data[i].toInt() and 0xFF
                repeat(2) { append(BASE45[x % 45]); x /= 45 }
            }
        }
    }
}
