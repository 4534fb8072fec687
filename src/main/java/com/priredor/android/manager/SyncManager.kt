/*
 * Runs one event's sync with the server and reports progress through the status bar and local
 * broadcasts. syncEvent first returns early when there is no user, the user is a demo user, the
 * event is missing or the device is offline. It then claims the shared running flag, fetches the
 * event and face-sheet settings, syncs guest lists, saves the server answer and anchor, and
 * uploads pending guest pictures. Guest data reads and writes are serialised on the GUEST_UPDATE
 * monitor. Every outcome clears running through stopSync. Callbacks, rescheduling and API error
 * handling are posted to a main-thread scope.
 */
package com.priredor.android.manager

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.extensions.hasFaceSheetAccess
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.FaceSheetSettingsConfigurationRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SyncRepository
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.encodeImageToUpload
import com.priredor.android.utils.formatDate
import com.priredor.android.utils.sendSegmentEventWithEventId
import com.priredor.android.viewmodel.syncprogress.SyncOperationData
import com.priredor.android.viewmodel.syncprogress.SyncOperationType
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.SyncResponse
import com.priredor.kmm.networking.data.GuestPictureData

import io.ktor.http.HttpStatusCode

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object SyncManager {

    /**
     * The string object itself is the monitor for every block that touches guest data here,
     * including the guest save in uploadGuestPictures, so those blocks never overlap.
     */
    const val GUEST_UPDATE = "GUEST_UPDATE"

    /**
     * Read and written only inside synchronized(running), so checking and setting it is one atomic
     * step across threads.
     */
    var running = AtomicBoolean(false)

    /**
     * Synchronize a given event
     */
    suspend fun syncEvent(
        eventId: Int,
        isUserAction: Boolean,
        delayed: Boolean,
        context: Context,
        callBack: (() -> Unit)?
    ) {

        val apiClient = APIClient()
        val appDatabase = MainApplication.getDatabase()
        val preferencesManager = PreferencesManager.getInstance(context)
        val syncRepository = SyncRepository(apiClient, appDatabase)

        // No current user or demo mode ends the call at once: the callback is posted and the
        // running flag is not touched.
        appDatabase.userDao().getCurrentUser() ?: return endSyncWithCallBack(callBack)
        if (preferencesManager.readBoolean("IS_DEMO_USER")) return endSyncWithCallBack(callBack)
        val localEvent =
            appDatabase.eventDao().getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(
                eventId
            ) ?: return endSyncWithCallBack(callBack)

        // Offline: running is cleared without a status message, a new sync is handed to the
        // scheduler, and the offline notice is shown in its place.
        if (!NetworkManager.isOnline(context)) {
            stopSync(isInitialSync = false)
            rescheduleSync(eventId, isUserAction, delayed, context, callBack)
            StatusBarNotificationManager.getInstance().showMessage(
                context.getString(R.string.sync_event_offline), false, R.color.ffef6459
            )
            return endSyncWithCallBack(callBack)
        }

        // An event never synced has no anchor. For example, with anchor null the initial-sync
        // broadcast goes out and the later status messages are flagged as initial.
        val isInitialSync = localEvent.event.anchor == null

        if (isInitialSync) {
            sendInitialSyncNotification(eventId, context)
        }

        // A second caller arriving while a sync runs gets only its callback and returns, so at
        // most one sync proceeds at a time.
        synchronized(running) {
            if (running.get()) {
                Log.d("[SYNC]", "Sync is already running")
                return endSyncWithCallBack(callBack)
            } else {
                running.set(true)
                StatusBarNotificationManager.getInstance().showMessage(
                    context.getString(R.string.sync_event_message, localEvent.event.name),
                    isInitialSync
                )
            }
        }

        // Any exception thrown below clears running before it is rethrown, so later calls are not
        // refused as "already running".
        try {
            synchronized(GUEST_UPDATE) {
                // Server sync call

                if (!isUserAction) {
                    Log.d("[SYNC]", "Sync Event with Anchor ${localEvent.event.anchor}")
                    val eventRepository =
                        EventRepository(apiClient, appDatabase, preferencesManager, context)

                    // runBlocking holds this thread, and the GUEST_UPDATE lock, until fetchEvent
                    // returns.
                    val syncEventError: APIException? = runBlocking {
                        eventRepository.fetchEvent(
                            localEvent.event.eventServerId,
                            localEvent.event.modifiedDate.formatDate(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
                            ),
                            preferencesManager.token,
                            true,
                            context.filesDir
                        )
                    }

                    // A returned error whose code is OK is ignored, and the sync goes on. Any
                    // other error stops, reschedules as a non-user action, posts the callback and
                    // then routes the error.
                    if (syncEventError != null && syncEventError.code != HttpStatusCode.OK) {
                        stopSync(context.getString(R.string.sync_event_failed), isInitialSync)
                        rescheduleSync(eventId, false, delayed, context, callBack)
                        endSyncWithCallBack(callBack)
                        manageSyncError(syncEventError, isInitialSync, context, eventId)
                        return
                    }
                }
            }

            // Sync Facesheet settings
            if (!isUserAction && localEvent.permission?.hasFaceSheetAccess() == true) {
                Log.d("[SYNC]", "Sync Facesheet Settings")
                val facesheetSettingsRepository =
                    FaceSheetSettingsConfigurationRepository(appDatabase, apiClient)
                facesheetSettingsRepository.fetchAndSaveFacesheetSettings(
                    eventId,
                    localEvent.event.lastDownloadDateOfFacesheetSettings.formatDate(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
                    ),
                    preferencesManager.token
                )
            }

            // Filled inside the lock; the save below takes the lock again, so a guest change recorded
            // while the answer is saved is not overwritten by the server's copy.
            var syncResponse: SyncResponse? = null

            // The request and clearGuestUpdate share one lock, so no guest change by a writer
            // holding GUEST_UPDATE can land between sending the pending updates and clearing them.
            synchronized(GUEST_UPDATE) {
                Log.d("[SYNC]", "Sync Guest lists")
                sendSyncOperationNotification(
                    context,
                    eventId,
                    SyncOperationType.SYNC_GUEST_LISTS,
                    context.getString(R.string.downloading_data)
                )

                // The when branches on the result type. Only a success fills syncResponse, and
                // each failure type returns from syncEvent.
                when (
                    val response = runBlocking {
                        syncRepository.syncEvent(
                            preferencesManager.token,
                            localEvent.event
                        )
                    }
                ) {
                    is APISuccessResult -> syncResponse = response.data

                    is APIErrorResult -> {
                        // The steps here run in this order: clear running, schedule the next sync,
                        // post the callback, then report the error.
                        stopSync(context.getString(R.string.sync_event_failed), isInitialSync)
                        rescheduleSync(eventId, isUserAction, delayed, context, callBack)
                        endSyncWithCallBack(callBack)
                        manageSyncError(
                            response.throwable as? APIException?, isInitialSync, context, eventId
                        )
                        return
                    }

                    // A local failure inside syncEvent gives null and ends the sync as failed.
                    null -> {
                        stopSync(context.getString(R.string.sync_event_failed), isInitialSync)
                        rescheduleSync(eventId, isUserAction, delayed, context, callBack)
                        endSyncWithCallBack(callBack)
                        manageSyncError(null, isInitialSync, context, eventId)
                        return
                    }
                }

                Log.d("[SYNC]", "Clear Guest Update")
                syncRepository.clearGuestUpdate(localEvent.event)
            }

            // Reached only after the success branch, so the save and anchor update run only when
            // the server answered with data.
            syncResponse?.let {
                Log.d("[SYNC]", "Save sync response")

                sendSyncOperationNotification(
                    context,
                    eventId,
                    SyncOperationType.UPDATE_GUEST_LISTS,
                    context.getString(R.string.processing_data)
                )
                synchronized(GUEST_UPDATE) {
                    // The progress lambda passes the repository's step counts straight into
                    // UPDATE_GUEST_LISTS broadcasts, so a listener can show a count such as 3 of
                    // 10.
                    syncRepository.saveSyncResponse(it, eventId) { currentOperation, totalOperations ->
                        sendSyncOperationNotification(
                            context,
                            eventId,
                            SyncOperationType.UPDATE_GUEST_LISTS,
                            context.getString(R.string.processing_data),
                            currentOperation,
                            totalOperations
                        )
                    }
                }

                Log.d("[SYNC]", "Update anchor")
                sendSyncOperationNotification(
                    context,
                    eventId,
                    SyncOperationType.SAVE_EVENT_ANCHOR,
                    context.getString(R.string.sync_finalizing)
                )
                // The anchor is stored after the save completes, and the next call's isInitialSync
                // check reads this stored anchor.
                appDatabase.eventDao().updateAnchorOfEvent(eventId, it.anchor.anchor)
            }

            // Picture uploads run after the guest lists are saved. A failed upload is logged
            // inside the method and does not fail the sync.
            uploadGuestPictures(
                eventId,
                preferencesManager.token,
                appDatabase,
                apiClient,
                syncRepository,
                context
            )
        } catch (e: Exception) {
            stopSync(isInitialSync = isInitialSync)
            throw e
        }

        // Success order: SYNC_END broadcast, clear running with the success message, post the
        // callback, then schedule the next sync with the same flags.
        sendSyncOperationNotification(
            context,
            eventId,
            SyncOperationType.SYNC_END,
            context.getString(R.string.sync_finalizing)
        )
        stopSync(context.getString(R.string.sync_event_successful), isInitialSync)
        endSyncWithCallBack(callBack)
        rescheduleSync(eventId, isUserAction, delayed, context, callBack)
    }

    /**
     * Everything launched here runs on the main thread and is not awaited, so syncEvent may return
     * before callbacks or error handling run.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private fun rescheduleSync(
        localEventId: Int,
        isUserAction: Boolean,
        delayed: Boolean,
        context: Context,
        callBack: (() -> Unit)?
    ) {
        mainScope.launch {
            // Each path in syncEvent that calls this passes the same event id, delayed flag and
            // callback to the scheduler.
            SyncSchedulerManager.fireSync(
                false, localEventId, isUserAction, delayed, context, callBack
            )
        }
    }

    private fun stopSync(dialogMessage: String? = null, isInitialSync: Boolean) {
        // The flag is cleared under the same monitor that syncEvent checks, so a waiting caller
        // sees either the old or the new state, never a mix.
        synchronized(running) {
            running.set(false)
            if (dialogMessage != null) {
                StatusBarNotificationManager.getInstance().showMessage(
                    dialogMessage, isInitialSync, 500L
                )
            }
        }
        Log.d("[SYNC]", "Finished Sync")
    }

    private fun endSyncWithCallBack(callBack: (() -> Unit)?) {
        // A null callback is allowed. The launch still happens and the coroutine does nothing.
        mainScope.launch { callBack?.invoke() }
    }


    /**
     * Uploads each guest's locally stored picture and, on success, swaps the local path for the
     * server URL so the guest is not uploaded again.
     */
    private fun uploadGuestPictures(
        localEventId: Int,
        authorizationToken: String,
        appDatabase: AppDatabase,
        apiClient: APIClient,
        syncRepository: SyncRepository,
        context: Context
    ) {
        val localGuestRepository = GuestRepository(appDatabase, apiClient)
        // An empty list returns before any status message is shown.
        val guests = localGuestRepository.getAllGuestsWithLocalImagesForEvent(localEventId)

        if (guests.isEmpty()) {
            return
        }

        // Only guests with a server id advance the counter. For example, with 3 guests where the
        // second has no id, the messages read 1 of 3 and then 2 of 3.
        var counter = 1

        guests.forEach { localGuest ->
            localGuest.guestServerId?.let {
                StatusBarNotificationManager.getInstance().showMessage(
                    context.getString(
                        R.string.sync_event_upload_guest_picture,
                        counter,
                        guests.size
                    ),
                    isInitialSync = false
                )

                // A missing URL or a file that fails to decode leaves the encoded image null, and
                // the request is still sent with that null value.
                val formatEncodedImage: String? = if (localGuest.pictureURL != null) {
                    val file = BitmapFactory.decodeFile(Uri.parse(localGuest.pictureURL).path)
                    file?.encodeImageToUpload()
                } else {
                    null
                }

                runBlocking {
                    // Exceptions are caught for each guest, so one failed upload does not stop the
                    // guests after it.
                    try {
                        val updateImageResponse = syncRepository.updateGuestImage(
                            it,
                            GuestPictureData(formatEncodedImage),
                            authorizationToken = authorizationToken
                        )
                        when (updateImageResponse) {
                            is APISuccessResult -> {
                                // The server URL may be null, and then pictureURL becomes null.
                                localGuest.pictureURL = updateImageResponse.data?.imageUrl
                                localGuest.hasLocalImage = false
                                // The guest is saved under GUEST_UPDATE so the write cannot
                                // overlap a guest-list sync or save.
                                synchronized(GUEST_UPDATE) { localGuestRepository.updateGuest(localGuest) }
                                SegmentManager.getInstance().sendSegmentEventWithEventId(
                                    "guest picture uploaded",
                                    localEventId,
                                    context
                                )
                            }

                            is APIErrorResult -> {
                                val throwable = updateImageResponse.throwable as? APIException
                                // Only Unauthorized is handed to APIErrorManager. Other error
                                // codes are just logged.
                                if (throwable?.code == HttpStatusCode.Unauthorized) {
                                    APIErrorManager.manageAPIError(throwable, context)
                                }
                                Log.e(
                                    this@SyncManager.javaClass.name,
                                    "Upload guest picture request failed: ${updateImageResponse.throwable.message}"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(
                            this@SyncManager.javaClass.name,
                            "Upload guest picture request failed: ${e.message}"
                        )
                    }
                }

                counter++
            }
        }
    }


    /**
     * The parameter is named eventServerId, but syncEvent passes its local eventId here.
     */
    private fun sendInitialSyncNotification(eventServerId: Int, context: Context) {
        val broadCastBundle = Bundle()
        val message = context.getString(R.string.synchronizing_event)
        val data = SyncOperationData(eventServerId, SyncOperationType.SYNC_EVENT, message)
        // It uses the same bundle key and intent extra name as sendSyncOperationNotification, so
        // one receiver can read both, told apart by the action string.
        broadCastBundle.putSerializable("SYNC_OPERATION_DATA", data)
        val intent = Intent().apply {
            action = "START_INITIAL_SYNC_NOTIFICATION_NAME"
            putExtra("SEND_SYNC_OPERATION_NOTIFICATION_DATA", broadCastBundle)
        }
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun sendSyncOperationNotification(
        context: Context,
        eventServerId: Int,
        operationType: SyncOperationType,
        message: String? = null,
        currentOperation: Int = 0,
        totalOperations: Int = 0,
        response: APIException? = null
    ) {
        // With the defaults, a broadcast carries zero progress counts and no exception.
        // manageSyncError sets only the exception and leaves the message null.
        val broadCastBundle = Bundle()
        val data = SyncOperationData(
            eventServerId,
            operationType,
            message,
            currentOperation,
            totalOperations,
            response
        )
        broadCastBundle.putSerializable("SYNC_OPERATION_DATA", data)
        val intent = Intent().apply {
            action = "SEND_SYNC_OPERATION_NOTIFICATION_NAME"
            putExtra("SEND_SYNC_OPERATION_NOTIFICATION_DATA", broadCastBundle)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * Routes a failure one of two ways: an initial sync reports it to progress listeners as
     * SYNC_ERROR, and any other sync sends it to APIErrorManager on the main thread. The exception
     * may be null.
     */
    private fun manageSyncError(
        response: APIException?,
        isInitialSync: Boolean,
        context: Context,
        eventServerId: Int
    ) {
        if (isInitialSync) {
            sendSyncOperationNotification(
                context = context,
                eventServerId = eventServerId,
                operationType = SyncOperationType.SYNC_ERROR,
                response = response
            )
        } else {
            // Not an initial sync: the error goes to the API error manager instead
            mainScope.launch {
                APIErrorManager.manageAPIError(response, context)
            }
        }
    }
}
