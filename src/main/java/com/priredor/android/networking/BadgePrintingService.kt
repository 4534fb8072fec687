/*
 * Downloads a stylesheet as a raw response body through a Retrofit interface, backed by one lazily
 * built shared instance.
 */
package com.priredor.android.networking

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

interface BadgePrintingService {

    /**
     * The leading slash makes the path resolve from the host root, not from the base URL's path.
     */
    @GET("/Content/css-mobile-distribution.css")
    fun downloadBadgeTemplateCSSFile(
        @Header("Content-Type") contentType: String = "text/css"
    ): Call<ResponseBody>

    companion object {
        // Built on first access, and the default lazy mode synchronizes that first build.
        val instance: BadgePrintingService by lazy {
            // No interceptors are added, so these calls carry none of the device headers.
            val client: OkHttpClient.Builder = OkHttpClient.Builder()

            //Create a new Retrofit instance with a default OkHttpClient
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("priredor.server") ?: "https://account.vendor.example")
                .client(client.build())
                .build()
            retrofit.create(BadgePrintingService::class.java)
        }
    }
}
