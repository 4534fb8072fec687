/*
 * Fetches one page of an event's seating log from the API and hands the response, or null on
 * failure, to a callback.
 */
package com.priredor.android.repository

import android.util.Log
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.SeatingLogResponse

class SeatingLogRepository(
    private val apiClient: APIClient
) {

    suspend fun fetchSeatingLog(
        eventId: Int,
        pageNumber: Int,
        pageSize: Int,
        authorizationToken: String,
        callBack: (SeatingLogResponse?) -> Unit
    ) {

        try {

            // The token is set on the client itself rather than passed with the request, so this
            // step must come before the call below.
            apiClient.setAuthorizationHeader(authorizationToken)

            val result =
                apiClient.apiService.getSeatingLog(
                    eventId = eventId,
                    pageNumber = pageNumber,
                    pageSize = pageSize
                )

            when (result) {
                is APISuccessResult -> {
                    callBack(result.data)
                }

                is APIErrorResult -> {
                    // An error result and a thrown exception both yield null, so the callback
                    // cannot tell them apart; only the log line keeps the cause.
                    callBack(null)
                    Log.e(this.javaClass.name, "Fetch seating log request failed: ${result.throwable.message}")
                }
            }

        } catch (e: Exception) {
            callBack(null)
            Log.e(this.javaClass.name, "Fetch seating log request failed: ${e.message}")
        }
    }
}
