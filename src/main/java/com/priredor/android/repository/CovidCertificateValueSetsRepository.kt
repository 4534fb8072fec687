/*
 * Downloads the certificate value sets and caches them in preferences along with a download
 * timestamp. The stored timestamp is read first and compared with the current time. Only when the
 * gap is large enough does the client set the current token and fetch. A successful, non-null
 * response is written to preferences, followed by a fresh timestamp. Failures of any kind are
 * logged and swallowed, so the caller never sees an error.
 */
package com.priredor.android.repository

import android.util.Log
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.manager.writeValueSets
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.dayDifferenceBetweenDays
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.CovidVerificationValueSetsResponse
import java.util.Date

class CovidCertificateValueSetsRepository(private val apiClient: APIClient) {

    suspend fun downloadCovidCertificateValueSets(
        preferencesManager: PreferencesManager?,
    ) {
        // When there is no preferences manager, the reference date becomes the current time.
        val lastDate = preferencesManager
            ?.readLong("VALUE_SETS_DOWNLOAD_DATE_MILLISECONDS")
            ?.let(::Date)
            ?: Date()

        // Value sets are only downloaded again once the stored copy is more than a day old
        val dayDifference = dayDifferenceBetweenDays(Date(), lastDate)
        // A day difference of exactly 1 does not trigger a download; the check needs 2 or more.
        val shouldUpdate = dayDifference > 1

        if (shouldUpdate) {
            try {
                apiClient.setAuthorizationHeader(preferencesManager?.token)
                val apiResult = apiClient.apiService.getCovidCertificatesDataSets()
                if (apiResult is APISuccessResult<*>) {
                    val data = apiResult.data as CovidVerificationValueSetsResponse?
                    if (data != null) {
                        // The timestamp is advanced only after a non-null response has been
                        // stored, so a failed or empty download leaves the old date in place and
                        // is retried on a later call.
                        val currentDateMillis = Date().time
                        preferencesManager?.writeValueSets(data.dataSets)
                        preferencesManager?.write(
                            "VALUE_SETS_DOWNLOAD_DATE_MILLISECONDS",
                            currentDateMillis
                        )
                    }
                } else if (apiResult is APIErrorResult) {
                    val errorMessage = "Value Sets download failed"
                    Log.e(javaClass.name, errorMessage)
                }
            } catch (exception: Exception) {
                val errorMessage = "Value Sets download failed"
                Log.e(javaClass.name, errorMessage)
            }
        }
    }
}
