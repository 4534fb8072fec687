/*
 * Pushes an event's locally edited guests and relationships to the server and stores what the
 * server sends back. syncEvent builds its request through getSyncDataForEvent, and
 * saveSyncResponse first merges the response's server and client guest data per list with
 * parseGuestLists. It then saves sessions, guest lists and relationships, reporting progress
 * against a total estimated by calculateNumberOfInsertOperations. clearGuestUpdate removes the
 * pending update rows for the event's updated guests. Helper repositories are created per call
 * over the shared database and API client.
 */
package com.priredor.android.repository

import android.util.Log
import com.priredor.android.manager.PusherManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIResult
import com.priredor.kmm.networking.api.GuestListResponse
import com.priredor.kmm.networking.api.GuestResponse
import com.priredor.kmm.networking.api.SyncResponse
import com.priredor.kmm.networking.api.UploadGuestPictureResponse
import com.priredor.kmm.networking.data.GuestListsRequestData
import com.priredor.kmm.networking.data.GuestPictureData
import com.priredor.kmm.networking.data.GuestRelationshipRequestData
import com.priredor.kmm.networking.data.GuestRequestData
import com.priredor.kmm.networking.data.SyncRequestData
import com.priredor.kmm.networking.data.SyncVersionRequestData
import kotlin.math.ceil

class SyncRepository (private val apiClient: APIClient, private val appDatabase: AppDatabase) {

    /**
     * Building the request data and the network call both sit inside the try. Any exception is
     * logged and returned as null, so a null result means no APIResult was obtained at all, as
     * distinct from an error the APIResult itself may carry.
     */
    suspend fun syncEvent(authorizationToken: String, event: Event): APIResult<SyncResponse>? {
        var syncRequest: APIResult<SyncResponse>? = null
        return try {
            apiClient.setAuthorizationHeader(authorizationToken)
            syncRequest = apiClient.apiService.syncV3(
                eventServerId = event.eventServerId,
                syncRequestData = getSyncDataForEvent(
                    event, appDatabase
                )
            )
            syncRequest
        } catch (ex: Exception) {
            Log.e("[SYNC]", "Sync Event Error: ${ex.cause} + ${ex.localizedMessage}")
            null
        }
    }

    /**
     * Deletes the update, session-update and seat-update rows of guests with pending updates, in
     * batches of AppDatabase.defaultBatchSize ids. If that size were 500, 1,200 ids would give
     * chunks of 500, 500 and 200, each running all three deletes. map is used only for its side
     * effects; its result is discarded.
     */
    fun clearGuestUpdate(event: Event) {
        val guestRepository = GuestRepository(appDatabase, apiClient)
        val guestUpdateSessionRepository = GuestUpdateSessionRepository(appDatabase)
        val guestUpdateRepository = GuestUpdateRepository(appDatabase)
        val guestUpdateSeatsRepository = GuestUpdateSeatsRepository(appDatabase)
        val guestIdToClear = guestRepository.getUpdatedGuestIdsOfEvent(event.eventServerId)
        guestIdToClear.chunked(AppDatabase.defaultBatchSize).map {
            guestUpdateRepository.deleteGuestUpdateFor(it)
            guestUpdateSessionRepository.deleteGuestUpdateSessions(it)
            guestUpdateSeatsRepository.deleteGuestUpdateSeats(it)
        }
    }

    /**
     * If no event matches eventId, nothing is saved and progressCallBack is never called.
     * Otherwise it is called once with 0 and the total, then once after sessions, once per
     * callback from saveGuestLists, and once after relationships.
     */
    fun saveSyncResponse(syncResponse: SyncResponse, eventId: Int, progressCallBack: (Int, Int) -> Unit) {
        val eventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps = appDatabase.eventDao().getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(eventId)
        eventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps?.let {
            // Must run before the count below, because parseGuestLists rewrites insertedGuests on
            // each list and the count reads those merged lists.
            val guestLists = parseGuestLists(syncResponse)
            val totalNumberOfOperation = calculateNumberOfInsertOperations(syncResponse, guestLists)
            var progress = 0
            progressCallBack(progress, totalNumberOfOperation)

            val sessionRepository = SessionRepository(appDatabase)
            sessionRepository.saveSessions(
                syncResponse.sessions,
                eventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps.event
            )
            progressCallBack(++progress, totalNumberOfOperation)

            val guestListRepository = GuestListRepository(appDatabase, apiClient)
            guestListRepository.saveGuestLists(
                guestLists = guestLists,
                eventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps
            ) {
                progressCallBack(++progress, totalNumberOfOperation)
            }

            // This step is skipped entirely when the response has no relationships object.
            syncResponse.guestRelationships?.let {
                val guestRelationshipRepository = GuestRelationshipRepository(appDatabase)
                guestRelationshipRepository.saveGuestRelationships(
                    guestRelationships = it,
                    eventServerId = eventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps.event.eventServerId
                )
                progressCallBack(++progress, totalNumberOfOperation)
            }
        }
    }

    /**
     * For each guest list of the event, only guests with a non-null guestUpdate are taken. A guest
     * whose toApiRequestData returns null is left out of the list payload but is still passed to
     * the relationship lookup. Lists with nothing to send are omitted, while relationships from
     * every list are collected into one flat list.
     */
    private fun getSyncDataForEvent(event: Event, appDatabase: AppDatabase): SyncRequestData {
        val guestListRepository = GuestListRepository(appDatabase, apiClient)
        val guestRepository = GuestRepository(appDatabase, apiClient)
        val guestRelationshipRepository = GuestRelationshipRepository(appDatabase)

        val guestListDataToUpdate = guestListRepository.getGuestListsForEvent(event.eventServerId)

        val guestListLocalData = arrayListOf<GuestListsRequestData>()
        val guestRelationshipToAdd = arrayListOf<GuestRelationshipRequestData>()

        guestListDataToUpdate.forEach { guestList ->
            val guestListToAdd = arrayListOf<GuestRequestData>()
            val guestsToSync = guestRepository.getGuestDataToSync(guestListId = guestList.guestListServerId)
                .filter { guestToSync -> guestToSync.guestUpdate != null }
            guestsToSync.forEach { guestToSync -> guestToSync.toApiRequestData()?.let { guestDataToSend -> guestListToAdd.add(guestDataToSend) } }
            if (guestListToAdd.isNotEmpty()) guestListLocalData.add(
                GuestListsRequestData(
                    guestListId = guestList.guestListServerId,
                    guests = guestListToAdd
                )
            )

            val guestRelationship = guestRelationshipRepository.getGuestRelationshipDataToSync(guestsToSync = guestsToSync)
            if (guestRelationship.isNotEmpty()) guestRelationshipToAdd.addAll(guestRelationship)
        }

        return SyncRequestData(
            anchor = SyncVersionRequestData(event.anchor),
            guestLists = guestListLocalData,
            guestRelationships = guestRelationshipToAdd,
            socketId = PusherManager.getInstance().socketId
        )
    }

    /**
     * For each returned guest list, entries in guestListsServerData with the same id are appended
     * to inserted, updated and deleted. Matching client data contributes both its inserted and
     * updated guests to updated. Null lists count as empty, and several matching entries are
     * concatenated. The three lists are written back onto the response objects themselves, so the
     * result holds those same instances.
     */
    private fun parseGuestLists(syncResponse: SyncResponse): List<GuestListResponse> {
        val guestLists = arrayListOf<GuestListResponse>()

        val guestListServerData = syncResponse.guestListsServerData
        val guestListClientData = syncResponse.guestListsClientData

        syncResponse.guestLists.forEach { guestListResponse ->
            val inserted = arrayListOf<GuestResponse>()
            val updated = arrayListOf<GuestResponse>()
            val deleted = arrayListOf<String>()
            guestListServerData.forEach { serverData ->
                if (serverData.guestListId == guestListResponse.guestListId) {
                    inserted.addAll(serverData.insertedGuests ?: emptyList())
                    updated.addAll(serverData.updatedGuests ?: emptyList())
                    deleted.addAll(serverData.deletedGuests ?: emptyList())
                }
            }
            // Guests inserted on the client already exist locally, so they are handled as updates
            guestListClientData.forEach { clientData ->
                if (clientData.guestListId == guestListResponse.guestListId) {
                    updated.addAll(clientData.insertedGuests ?: emptyList())
                    updated.addAll(clientData.updatedGuests ?: emptyList())
                }
            }
            guestListResponse.insertedGuests = inserted
            guestListResponse.updatedGuests = updated
            guestListResponse.deletedGuests = deleted
            guestLists.add(guestListResponse)
        }

        return guestLists
    }

    /**
     * Starts at 1 for the sessions step, plus 1 when inserted relationships are non-empty. Each
     * list with non-null insertedGuests adds its chunk count plus 5. Since parseGuestLists always
     * sets insertedGuests, even an empty list adds 1 + 5 = 6.
     */
    private fun calculateNumberOfInsertOperations(syncResponse: SyncResponse, guestLists: List<GuestListResponse>): Int {
        var numberOfOperations = if(syncResponse.guestRelationships?.insertedRelationships.isNullOrEmpty()) 1 else 2
        guestLists.forEach { guestListResponse ->
            guestListResponse.insertedGuests?.let { insertedGuests ->
                // Inserted guests are saved in chunks of 500
                val isChunk = insertedGuests.size > GuestRepository.BATCH_SIZE
                val nuberOfChunk = if(isChunk) {
                    ceil(insertedGuests.size / GuestRepository.BATCH_SIZE.toDouble()).toInt()
                } else {
                    1
                }

                numberOfOperations += nuberOfChunk + 5
            }
        }
        return numberOfOperations
    }

    /**
     * Unlike syncEvent, this method catches nothing, so any exception from the upload reaches the
     * caller. The authorization header is set on the shared client before each upload.
     */
    suspend fun updateGuestImage(guestId: Int, guestPictureData: GuestPictureData, authorizationToken: String): APIResult<UploadGuestPictureResponse> {
        apiClient.setAuthorizationHeader(authorizationToken)
        return apiClient.apiService.uploadGuestPicture(guestId, guestPictureData)
    }
}
