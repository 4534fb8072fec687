/*
 * Downloads a guest's consent form PDF and fetches the form's URL from the API, reporting outcomes
 * through callbacks rather than return values. Both calls set the authorization header before the
 * suspend request. Each then hands the APIResult to a local function that turns success or error
 * into callback arguments. Exceptions thrown by the request itself map to the failure callback.
 * The PDF is stored as consent.pdf in the internal files directory, overwritten by each download
 * and removed by deleteConsentFormFile.
 */
package com.priredor.android.repository

import android.content.Context
import android.util.Log
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APIResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.GetConsentFormUrlResponse
import java.io.File
import java.io.FileOutputStream

class ConsentFormRepository(
    private val apiClient: APIClient
) {
    private val fileName = "consent.pdf"

    /**
     * Tries to download the consent form pdf.
     * It will return it as boolean: true for success, or false on failure.
     * NOTE: All calls to this method needs to be done within coroutines
     */
    suspend fun downloadConsentPDF(
        guestServerId: Int,
        authorizationToken: String,
        context: Context,
        callBack: (Boolean, File?) -> Unit
    ) {
        // A success whose data is null, or whose write fails, still reports true but with a null
        // file.
        val completionResult = fun(result: APIResult<ByteArray>) {
            when (result) {
                is APISuccessResult -> {
                    val file = saveStream(result.data, context)
                    callBack(true, file)
                }
                is APIErrorResult -> {
                    callBack(false, null)
                    Log.e(
                        this.javaClass.name,
                        "Download consent form url request failed: ${result.throwable.message}"
                    )
                }
            }
        }

        // The header must be set before the request so it carries the given token.
        apiClient.setAuthorizationHeader(authorizationToken)

        try {
            completionResult.invoke(
                apiClient.apiService.downloadConsentFormFile(
                    guestServerId
                )
            )
        } catch (ex: Exception) {
            // Request exceptions report false with no file, the same as an error result.
            callBack(false, null)
            Log.e(
                this.javaClass.name,
                "Download consent form url request failed: ${ex.message}"
            )
        }
    }

    /**
     * Tries to download the consent form pdf's URL Link.
     * It will return it as a string
     * NOTE: All calls to this method needs to be done within coroutines
     */
    suspend fun getConsentFormUrl(
        guestServerId: Int,
        authorizationToken: String,
        callBack: (String?, APIException?) -> Unit
    ) {
        // Maps the result to callback arguments: the URL on success, or a null URL plus the error
        // on failure.
        val completionResult = fun(result: APIResult<GetConsentFormUrlResponse?>) {
            when (result) {
                is APISuccessResult -> {
                    callBack(result.data?.consentFormUrl, null)
                }

                is APIErrorResult -> {
                    // The safe cast passes null when the error is not an APIException.
                    callBack(null, result.throwable as? APIException)
                    Log.e(
                        this.javaClass.name,
                        "Get consent form url request failed: ${result.throwable.message}"
                    )
                }
            }
        }

        apiClient.setAuthorizationHeader(authorizationToken)

        try {
            completionResult.invoke(
                apiClient.apiService.getConsentFormURL(
                    guestServerId
                )
            )
        } catch (ex: Exception) {
            // A thrown exception reports both arguments as null, which is also what a success with
            // no data reports.
            callBack(null, null)
            Log.e(
                this.javaClass.name,
                "Get consent form url request failed: ${ex.message}"
            )
        }
    }

    /**
     * Deletes the consent form file
     */
    fun deleteConsentFormFile(context: Context) {
        // A missing file is a no-op, and deletion errors are printed, not thrown.
        try {
            val consentFormFile = File(context.filesDir, fileName)
            if (consentFormFile.exists()) {
                consentFormFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the written file, or null when the bytes are null or the write throws.
     */
    private fun saveStream(
        fileByteArray: ByteArray?,
        context: Context
    ): File? {
        fileByteArray?.let {
            try {
                val consentFormFile = File(context.filesDir, fileName)
                val consentFormFileOutputStream =
                    FileOutputStream(consentFormFile.path)
                // The whole array is written in one call, replacing any earlier consent.pdf.
                consentFormFileOutputStream.write(fileByteArray)
                consentFormFileOutputStream.close()

                return consentFormFile
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return  null
    }
}
