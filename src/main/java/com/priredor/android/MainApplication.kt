/*
 * Sets up app-wide services when the process starts: the database, Segment analytics, the COVID
 * certificate SDK and a shared Picasso image loader. It also exposes the database and the
 * application context through static accessors. The instance is recorded at construction so the
 * companion can reach it, but the database exists only after onCreate has run.
 */
package com.priredor.android

import android.app.Application
import android.content.Context
import android.os.Build
import ch.admin.bag.covidcertificate.sdk.android.CovidCertificateSdk
import ch.admin.bag.covidcertificate.sdk.android.SdkEnvironment
import ch.admin.bag.covidcertificate.sdk.android.data.Config
import ch.admin.bag.covidcertificate.sdk.android.net.interceptor.UserAgentInterceptor
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.networking.APIHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

open class MainApplication : Application() {
  init {
    instance = this
  }

  override fun onCreate() {
    super.onCreate()
    // Assigned first so that anything configured afterwards can already use getDatabase.
    database = AppDatabase.getDatabase(this)
    SegmentManager.getInstance().configureSegment(this)
    configureCovidCertificateSDK()
    configurePicasso()
  }

  private fun configureCovidCertificateSDK() {
    Config.setAppToken("YOUR_APP_TOKEN")

    val userAgentGenerator = UserAgentInterceptor.UserAgentGenerator {
      "${packageName};5.0.1;Android;${Build.VERSION.SDK_INT}"
    }

    CovidCertificateSdk.init(applicationContext, SdkEnvironment.PROD)
  }

  private fun configurePicasso() {
    val apiClient = APIClient()
    // Picasso image requests pass through APIHeaderInterceptor and allow up to 60 seconds for
    // connecting and for each read.
    val builder = OkHttpClient.Builder()
      .addInterceptor(APIHeaderInterceptor(apiClient)).apply {
        readTimeout(60, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
      }

    val picasso = Picasso.Builder(this)
      .downloader(OkHttp3Downloader(builder.build()))
      .build()
    // Makes this the instance that Picasso.get() returns; Picasso refuses a second singleton once
    // one is set.
    Picasso.setSingletonInstance(picasso)
  }

  companion object {
    private var instance: MainApplication? = null
    /**
     * lateinit, so getDatabase throws if it is called before onCreate assigns this.
     */
    private lateinit var database: AppDatabase

    fun getDatabase(): AppDatabase {
      return database
    }

    fun applicationContext(): Context {
      // Throws NullPointerException if no MainApplication instance was ever constructed.
      return instance!!.applicationContext
    }
  }
}
