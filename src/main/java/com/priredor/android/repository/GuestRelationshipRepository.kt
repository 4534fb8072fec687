/*
 * Keeps locally stored guest relationships in step with the server and gathers the ones that need
 * uploading. A sync response is applied against one snapshot of the event's local relationships:
 * updates first, then inserts, then deletes. Each step matches remote and local rows by their
 * unordered pair of guest sync ids. Push messages for a single guest reuse the insert path,
 * sometimes after wiping that guest's relationships. Rows whose guests carry a pending
 * relationships flag are skipped by updates, and they are what getGuestRelationshipDataToSync
 * returns; relationship types are resolved by name through AccountRelationshipTypesRepository.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.GuestRelationship
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.relationships.GuestRelationAndGuestWithGuestUpdate
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSeat
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSessions
import com.priredor.android.model.relationships.GuestToSync
import com.priredor.kmm.networking.api.DeletedGuestRelationshipResponse
import com.priredor.kmm.networking.api.GuestRelationshipResponse
import com.priredor.kmm.networking.api.RelationshipsResponse
import com.priredor.kmm.networking.data.GuestRelationshipRequestData

class GuestRelationshipRepository(private val appDatabase: AppDatabase) {

    private val accountRelationshipTypesRepository = AccountRelationshipTypesRepository(appDatabase)

    /**
     * Loads the snapshot once and hands it to all three steps, so the delete step only sees rows
     * that existed before this call, and a pair inserted by this same response is not found there.
     * Each of the three lists is optional and a null one is skipped.
     */
    fun saveGuestRelationships(guestRelationships: RelationshipsResponse, eventServerId: Int) {

        val localGuestRelationships = appDatabase.guestRelationshipDao().getGuestRelationshipsForEvent(eventServerId)

        guestRelationships.updatedRelationships?.let { updatedRelationships ->
            updateGuestRelationships(updatedRelationships, localGuestRelationships)
        }

        guestRelationships.insertedRelationships?.let { insertedRelationships ->
            insertGuestRelationships(insertedRelationships, localGuestRelationships, eventServerId)
        }

        guestRelationships.deletedRelationships?.let { deletedRelationships ->
            deleteGuestRelationships(deletedRelationships, localGuestRelationships)
        }

    }

    /**
     * Builds the upload payload from relationships that touch the given guests, keeping only those
     * where at least one side has a pending relationships change; rows marked deleted stay in the
     * list and carry their deleted flag.
     */
    fun getGuestRelationshipDataToSync(guestsToSync: List<GuestToSync>): List<GuestRelationshipRequestData> {
        // The non-null assertion throws if any guest to sync has no sync id.
        val syncIds = guestsToSync.map { it.guest.syncID!! }
        return appDatabase.guestRelationshipDao().getGuestRelationshipsOfGuests(syncIds)
            .filter {
                it.firstGuest?.guestUpdate?.relationships == true || it.secondGuest?.guestUpdate?.relationships == true
            }.map {
                // A relationship whose type is not loaded is sent with an empty type name.
                GuestRelationshipRequestData(
                    it.guestRelationship.guestSyncIDFk1,
                    it.guestRelationship.guestSyncIDFk2,
                    it.relationType?.name ?: "",
                    it.guestRelationship.isRelationshipDeleted
                )
            }
    }

    fun getLiveGuestRelationshipsOfGuest(guestSyncId: String): LiveData<List<GuestRelationWithGuestAndSessions>> =
        appDatabase.guestRelationshipDao().getLiveGuestRelationshipsOfGuest(guestSyncId)

    fun getCountLiveGuestRelationshipsOfGuest(guestSyncId: String): LiveData<Int> =
        appDatabase.guestRelationshipDao().getCountLiveGuestRelationshipsOfGuest(guestSyncId)

    fun getLiveGuestRelationshipsOfGuestWithSeating(guestSyncId: String):
            LiveData<List<GuestRelationWithGuestAndSeat>> =
        appDatabase.guestRelationshipDao().getLiveGuestRelationshipsOfGuestWithSeating(
            guestSyncId
        )

    /**
     * Adds remote relationships that have no local counterpart. A remote item is skipped when its
     * pair already exists in the given local list, when its type name matches no local account
     * relationship type, or when either guest is not a guest of the event; the rest are written in
     * batches of AppDatabase.defaultBatchSize.
     */
    private fun insertGuestRelationships(
        insertedRelationships: List<GuestRelationshipResponse>,
        localGuestRelationships: List<GuestRelationAndGuestWithGuestUpdate>,
        eventServerId: Int
    ) {
        val guestsOfEvent = appDatabase.guestDao().getGuestsOfEvent(eventServerId)
        val relationshipsToDB = mutableListOf<GuestRelationship>()
        val localAccountRelationshipTypes =
            appDatabase.accountRelationshipTypeDao().getAllAccountRelationshipTypes()

        insertedRelationships.forEach { remoteItem ->
            localGuestRelationships.find {
                // Order-insensitive pair match: a local row (A, B) matches a remote item with
                // invitation ids (A, B) or (B, A); the update and delete steps use the same test.
                listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                    it.guestRelationship.guestSyncIDFk1
                ) &&
                        listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                            it.guestRelationship.guestSyncIDFk2
                        )
            } ?: run {
                accountRelationshipTypesRepository.searchAccountRelationshipType(
                    remoteItem.accountRelationshipTypeName,
                    localAccountRelationshipTypes
                )?.let {
                    if (guestsOfEvent.firstOrNull { it.syncID == remoteItem.invitation1SyncId } != null
                        && guestsOfEvent.firstOrNull { it.syncID == remoteItem.invitation2SyncId } != null
                    ) {
                        // New rows are stored as not deleted, with the remote relationship id and
                        // the two sync ids in the remote order.
                        relationshipsToDB.add(
                            GuestRelationship(
                                0,
                                remoteItem.guestRelationshipId,
                                it.id,
                                remoteItem.invitation1SyncId,
                                remoteItem.invitation2SyncId,
                                false
                            )
                        )
                    }
                }
            }
        }

        if (relationshipsToDB.isNotEmpty()) {
            relationshipsToDB.chunked(AppDatabase.defaultBatchSize).forEach {
                appDatabase.guestRelationshipDao().insertGuestRelationships(it)
            }
        }
    }

    /**
     * Overwrites matched local rows with the remote values, one database update per row. Remote
     * items with no local match are ignored here and are not inserted.
     */
    private fun updateGuestRelationships(
        updatedRelationships: List<GuestRelationshipResponse>,
        localGuestRelationships: List<GuestRelationAndGuestWithGuestUpdate>
    ) {
        val localAccountRelationshipTypes =
            appDatabase.accountRelationshipTypeDao().getAllAccountRelationshipTypes()
        updatedRelationships.forEach { remoteItem ->
            localGuestRelationships.find {
                listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                    it.guestRelationship.guestSyncIDFk1
                ) &&
                        listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                            it.guestRelationship.guestSyncIDFk2
                        )
            }?.let {
                // Locks on a string literal, which the JVM interns, so this block is serialized
                // with every other synchronized("GUEST_UPDATE") block in the process.
                synchronized("GUEST_UPDATE") {
                    // Skip when either guest has pending local relationship changes
                    if ((it.firstGuest?.guestUpdate?.relationships == true || it.secondGuest?.guestUpdate?.relationships == true).not()) {
                        // The merge changes the in-memory row before the type lookup; if the type
                        // name is not found locally, nothing is written to the database.
                        it.guestRelationship.mergeWith(remoteItem)
                        accountRelationshipTypesRepository.searchAccountRelationshipType(
                            remoteItem.accountRelationshipTypeName,
                            localAccountRelationshipTypes
                        )?.let { accountRelationshipType ->
                            it.guestRelationship.accountRelationshipTypeFk =
                                accountRelationshipType.id
                            appDatabase.guestRelationshipDao()
                                .updateGuestRelationship(it.guestRelationship)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the matched local rows for the remote deletions and removes them by id in batches;
     * deletions with no local match are ignored.
     */
    private fun deleteGuestRelationships(
        deletedRelationships: List<DeletedGuestRelationshipResponse>,
        localGuestRelationships: List<GuestRelationAndGuestWithGuestUpdate>
    ) {
        val relationshipsToDelete = mutableListOf<GuestRelationship>()
        deletedRelationships.forEach { remoteItem ->
            localGuestRelationships.find {
                listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                    it.guestRelationship.guestSyncIDFk1
                ) &&
                        listOf(remoteItem.invitation1SyncId, remoteItem.invitation2SyncId).contains(
                            it.guestRelationship.guestSyncIDFk2
                        )
            }?.let {
                relationshipsToDelete.add(it.guestRelationship)
            }
        }

        if (relationshipsToDelete.isNotEmpty()) {
            relationshipsToDelete.chunked(AppDatabase.defaultBatchSize).forEach {
                appDatabase.guestRelationshipDao().deleteGuestRelationships(it.map { it.id })
            }
        }
    }

    fun getGuestRelationshipsOfGuest(guestSyncId: String): List<GuestRelationAndGuestWithGuestUpdate> =
        appDatabase.guestRelationshipDao().getGuestRelationshipsOfGuest(guestSyncId)

    /**
     * Applies a push message for one guest. With isUpdate the guest's stored relationships are
     * deleted first, so the remote list replaces them; otherwise the remote list is only added to
     * what is stored.
     */
    fun saveGuestRelationshipsFromPusher(
        guestSyncId: String,
        remoteGuestRelationships: List<GuestRelationshipResponse>,
        isUpdate: Boolean,
        eventServerId: Int
    ) {

        if (isUpdate) {
            appDatabase.guestRelationshipDao().getGuestRelationshipsOfGuest(guestSyncId).chunked(AppDatabase.defaultBatchSize).forEach {
                appDatabase.guestRelationshipDao().deleteGuestRelationships(it.map { it.guestRelationship.id })
            }
        }

        // Reads the guest's relationships again after any deletion, so the duplicate check in
        // insertGuestRelationships runs against the current rows; with isUpdate this read finds
        // none of the guest's rows, and each remote item that passes the type and event guest
        // checks is inserted.
        insertGuestRelationships(
            remoteGuestRelationships,
            appDatabase.guestRelationshipDao().getGuestRelationshipsOfGuest(guestSyncId),
            eventServerId
        )
    }

}
