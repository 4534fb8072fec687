/*
 * Local replacement for the COVID Certificate SDK for Android (ch.admin.bag.covidcertificate.sdk.android),
 * which is not served here: the OkHttp interceptor that names the app in the User-Agent header.
 */
package ch.admin.bag.covidcertificate.sdk.android.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentGenerator: UserAgentGenerator) : Interceptor {

    fun interface UserAgentGenerator {
        fun userAgent(): String
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgentGenerator.userAgent())
                .build()
        )
}
