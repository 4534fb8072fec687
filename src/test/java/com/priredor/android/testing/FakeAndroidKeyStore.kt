// Test stand-in for the device's Android Keystore (a hardware-backed JCA provider that Robolectric
// does not have): a provider named "AndroidKeyStore" that keeps generated AES keys in memory, so
// androidx.security's MasterKeys and EncryptedSharedPreferences (PreferencesManager) run on the JVM.
package com.priredor.android.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class FakeAndroidKeyStore private constructor() : Provider(NAME, "1.0", "In-memory AndroidKeyStore for tests") {

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys = Collections.synchronizedMap(LinkedHashMap<String, Key>())

        /**
         * Registers the provider (replacing one left by another Robolectric sandbox, whose Android
         * classes differ). Keys stay for the JVM's life, as a device's Keystore keeps them across
         * launches of the app.
         */
        @JvmStatic
        fun install() {
            val installed = Security.getProvider(NAME)
            if (installed !is FakeAndroidKeyStore) {
                Security.removeProvider(NAME)
                Security.addProvider(FakeAndroidKeyStore())
            }
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Generates a plain JVM AES key and files it under the spec's alias, as the Keystore does. */
    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        override fun engineGenerateKey(): SecretKey {
            val keySpec = spec ?: throw IllegalStateException("KeyGenParameterSpec required")
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(if (keySpec.keySize > 0) keySpec.keySize else 256)
            return generator.generateKey().also { keys[keySpec.keystoreAlias] = it }
        }
    }
}
