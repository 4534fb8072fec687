/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here: the SDK's settings.
 */
package ch.admin.bag.covidcertificate.sdk.android.data

object Config {

    /** The token the app identifies itself with to the trust-list server. */
    var appToken: String? = null
        private set

    @JvmStatic
    fun setAppToken(token: String) {
        appToken = token
    }
}
