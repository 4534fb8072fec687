/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here. It hands decoding and verification on to the served sdk-core
 * (CertificateDecoder, CertificateVerifier). The issuers' trust list (signer keys, revoked
 * certificates, national rules) is a server's; this replacement fetches none and verifies against
 * a local trust list that is empty, so sdk-core reports every signature as not trusted.
 */
package ch.admin.bag.covidcertificate.sdk.android

import android.content.Context
import androidx.lifecycle.Lifecycle
import ch.admin.bag.covidcertificate.sdk.android.models.VerifierCertificateHolder
import ch.admin.bag.covidcertificate.sdk.android.verification.state.VerifierDecodeState
import ch.admin.bag.covidcertificate.sdk.core.decoder.CertificateDecoder
import ch.admin.bag.covidcertificate.sdk.core.models.state.DecodeState
import ch.admin.bag.covidcertificate.sdk.core.models.state.VerificationState
import ch.admin.bag.covidcertificate.sdk.core.models.trustlist.Jwks
import ch.admin.bag.covidcertificate.sdk.core.models.trustlist.ModeRules
import ch.admin.bag.covidcertificate.sdk.core.models.trustlist.RevokedCertificatesInMemoryImpl
import ch.admin.bag.covidcertificate.sdk.core.models.trustlist.RuleSet
import ch.admin.bag.covidcertificate.sdk.core.models.trustlist.TrustList
import ch.admin.bag.covidcertificate.sdk.core.verifier.CertificateVerifier
import ch.admin.bag.covidcertificate.sdk.core.verifier.VerificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object CovidCertificateSdk {

    private var applicationContext: Context? = null
    private var environment: SdkEnvironment? = null

    fun init(context: Context, environment: SdkEnvironment) {
        applicationContext = context.applicationContext
        this.environment = environment
    }

    /**
     * The real SDK refreshes the trust list from its server while the lifecycle is started. The
     * local trust list here needs no refresh, so registering and unregistering change nothing.
     */
    fun registerWithLifecycle(lifecycle: Lifecycle) {
    }

    fun unregisterWithLifecycle(lifecycle: Lifecycle) {
    }

    object Verifier {

        private val certificateVerifier = CertificateVerifier()

        fun decode(encodedData: String): VerifierDecodeState =
            when (val state = CertificateDecoder.decode(encodedData)) {
                is DecodeState.SUCCESS -> VerifierDecodeState.SUCCESS(VerifierCertificateHolder(state.certificateHolder))
                is DecodeState.ERROR -> VerifierDecodeState.ERROR(state.error)
                else -> throw IllegalStateException("Unknown decode state $state")
            }

        /**
         * Starts LOADING; the sdk-core verification runs in coroutineScope and its final state
         * replaces LOADING.
         */
        fun verify(certificateHolder: VerifierCertificateHolder, coroutineScope: CoroutineScope): StateFlow<VerificationState> {
            val state = MutableStateFlow<VerificationState>(VerificationState.LOADING)
            coroutineScope.launch {
                state.value = certificateVerifier.verify(
                    certificateHolder.certificateHolder,
                    localTrustList(),
                    emptySet(),
                    VerificationType.VERIFIER
                )
            }
            return state
        }

        private fun localTrustList() = TrustList(
            Jwks(emptyList()),
            RevokedCertificatesInMemoryImpl(emptyList()),
            RuleSet(emptyList(), emptyMap(), TRUST_LIST_VALID_DURATION_MILLIS, emptyList(), ModeRules(emptyList(), emptyList(), emptyList(), ""))
        )
    }

    private const val TRUST_LIST_VALID_DURATION_MILLIS = 48L * 60 * 60 * 1000
}
