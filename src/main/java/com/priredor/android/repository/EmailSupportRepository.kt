package com.priredor.android.repository

import android.util.Log
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.data.SupportEmailRequest

class EmailSupportRepository(
    private val apiClient: APIClient
) {
    /**
     * Sends the support email (sender, subject and message body) to the server.
     * callBack gets true when the server accepted it, false on any failure.
     * NOTE: All calls to this method needs to be done within coroutines
     */
    suspend fun sendEmail(
        authorizationToken: String?,
        from: String,
        subject: String,
        message: String,
        callBack: (Boolean) -> Unit
    ) {
        apiClient.setAuthorizationHeader(authorizationToken)

        try {
            when (val result = apiClient.apiService.sendSupportEmail(SupportEmailRequest(from, subject, message))) {
                is APISuccessResult -> callBack(true)
                is APIErrorResult -> {
                    callBack(false)
                    Log.e(this.javaClass.name, "Send support email request failed: ${result.throwable.message}")
                }
            }
        } catch (ex: Exception) {
            callBack(false)
            Log.e(this.javaClass.name, "Send support email request failed: ${ex.message}")
        }
    }
}
