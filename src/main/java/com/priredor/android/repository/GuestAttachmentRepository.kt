/*
 * Stores attachment records from remote guest data against matching local guests, and downloads a
 * single attachment file. Merging optionally clears the local guests' existing attachments, pairs
 * each remote guest with a local one by syncID, builds records keyed to the local guest id and
 * inserts them in one batch. Downloading sets the authorization header, requests the file bytes
 * and reports the outcome through a callback rather than a return value.
 */
package com.priredor.android.repository

import android.content.Context
import android.util.Log
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestAttachment
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.FileUtils
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.GuestResponse
import java.io.File

class GuestAttachmentRepository(
    private val appDatabase: AppDatabase,
    private val apiClient: APIClient
) {
    /**
     * Remote guests with no local guest of the same syncID are skipped, so their attachments are
     * not stored.
     */
    fun mergeGuestAttachmentsOfGuests(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        isUpdate: Boolean = false
    ) {
        // delete guest attachments for localGuests only
        if (isUpdate) {
            // Deleting in chunks of the default batch size keeps each call's id list bounded; for
            // example, 1,200 guests with a batch size of 500 need three deletes.
            localGuests.chunked(AppDatabase.defaultBatchSize).forEach { localGuestsChunked ->
                appDatabase.guestAttachmentDao().deleteGuestAttachmentsOfGuests(localGuestsChunked.map { it.id })
            }
        }
        //filter only guests from remote guests which has guest attachments
        val remoteGuestsWithGuestAttachments =
            remoteGuests.filter { !it.guestAttachments.isNullOrEmpty() }
        // Records from all guests are gathered here, so the insert below runs once.
        val guestAttachments = arrayListOf<GuestAttachment>()
        //add remote guest attachments to list
        remoteGuestsWithGuestAttachments.forEach { remoteGuest ->
            localGuests.firstOrNull { it.syncID == remoteGuest.syncID }?.let { localGuest ->
                remoteGuest.guestAttachments?.let { remoteAttachments ->

                    remoteAttachments.forEach { remoteAttachment ->
                        val guestAttachment = GuestAttachment(
                            guestFk = localGuest.id
                        )
                        // Fills the record from the remote attachment, passing the local guest id
                        // again alongside the key already set.
                        guestAttachment.mergeWith(
                            remoteAttachment,
                            localGuest.id
                        )
                        guestAttachments.add(guestAttachment)
                    }
                }
            }
        }
        //insert guest attachments into db
        if (guestAttachments.isNotEmpty()) {
            // Skipped when nothing matched, so no empty insert is issued.
            appDatabase.guestAttachmentDao().insertAttachments(guestAttachments)
        }
    }

    /**
     * The callback carries the result; a result that is neither success nor error triggers no
     * callback.
     */
    suspend fun downloadAttachment(
        downloadUrl: String?,
        fileName: String?,
        context: Context?,
        authorizationToken: String?,
        callBack: (isSuccess: Boolean, file: File?) -> Unit
    ) {
        // This runs outside the try block, so an exception here reaches the caller instead of the
        // callback.
        apiClient.setAuthorizationHeader(authorizationToken)
        try {
            val apiService = apiClient.apiService
            // A null URL throws at the non-null assertion; the catch below reports it as a failed
            // download.
            val result = apiService.downloadGuestAttachment(
                downloadUrl!!
            )
            if (result is APISuccessResult) {
                val file =
                    FileUtils.getFileFromByteArray(result.data, context, fileName)
                // If the callback itself throws, the catch block calls it again with a failure.
                callBack(true, file)
            } else if (result is APIErrorResult) {
                // Handle error (e.g., network error)
                callBack(false, null)
                // The callback is invoked before the error is logged.
                Log.e(
                    javaClass.name,
                    "Download guest attachment request failed: ${result.throwable.message}"
                )
            }

        } catch (e: Exception) {
            callBack(false, null)
            Log.e(javaClass.name, "Download guest attachment url request failed: ${e.message}")
        }
    }
}
