/*
 * Keeps the guests in the local Room database in step with the server and with edits made on the
 * device. Remote guest lists and push messages arrive through updateGuestsOfGuestList,
 * insertGuestsOfGuestList and the pusher methods. Each of these merges the Guest rows first, then
 * seats, custom fields, sessions, certificates, attachments or relationships. Local edits such as
 * adding, editing, deleting, checking in, seating and session changes write the Guest rows and
 * also set flags on the guest's GuestUpdate row, which marks pending local changes; merges pass
 * that row on so flagged parts can be held back. Most of these methods lock on the same
 * "GUEST_UPDATE" string literal, and the search methods build raw SQL from shared clause helpers
 * for the DAO's raw-query methods.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SimpleSQLiteQuery

import com.priredor.android.MainApplication
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.CovidCertificate
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestCustomFieldOptionsSelected
import com.priredor.android.model.GuestCustomFieldValue
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.GuestRelationship
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.GuestUpdateSeats
import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.Session
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.extensions.updateWith
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps
import com.priredor.android.model.relationships.GuestAndCovidCertificate
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.model.relationships.GuestDetail
import com.priredor.android.model.relationships.GuestToSync
import com.priredor.android.model.relationships.GuestWithAllSessions
import com.priredor.android.model.relationships.GuestWithGuestUpdate
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships
import com.priredor.android.model.relationships.GuestWithSeats
import com.priredor.android.model.relationships.GuestWithSessions
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndSeatingMap
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.getCurrentDate
import com.priredor.android.utils.removeSpecialCharacters
import com.priredor.android.utils.sendSegmentEventWithEventId
import com.priredor.android.view.editguest.data.EditGuestCustomFieldValueData
import com.priredor.android.view.editguest.data.EditGuestData
import com.priredor.android.view.editguest.data.EditGuestRelationshipData
import com.priredor.android.view.editguest.data.EditGuestSessionData
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestSeatingStatusFilterOptions
import com.priredor.android.viewmodel.seating.SeatingGuestStatusFilterOptions
import com.priredor.kmm.toEpochMilliseconds
import com.priredor.kmm.networking.api.GuestListResponse
import com.priredor.kmm.networking.api.GuestRelationshipResponse
import com.priredor.kmm.networking.api.GuestResponse
import com.priredor.kmm.networking.pusher.GuestBulkDeletePusherResponse
import com.priredor.kmm.networking.pusher.GuestDeletePusherResponse
import com.priredor.kmm.networking.pusher.GuestImportPusherResponse
import com.priredor.kmm.networking.pusher.GuestSeatingPusherResponse

import java.util.Date
import java.util.Locale

/**
 * All persistence goes through the DAOs of appDatabase. apiClient is used only when
 * mergeGuestAttachments builds a GuestAttachmentRepository. The other helper repositories for
 * seats, certificates and relationships are created per call rather than kept as fields.
 */
class GuestRepository(
    private val appDatabase: AppDatabase,

    private val apiClient: APIClient

) {

    // Inner Repositories
    private val context = MainApplication.applicationContext()
    /**
     * Records per-session pending changes. Each path here that adds, removes or checks a guest
     * into a session calls updateOrCreateGuestUpdateSession with the guest id and the session
     * server id, next to setting GuestUpdate.sessions.
     */
    private val guestUpdateSessionRepository: GuestUpdateSessionRepository =
        GuestUpdateSessionRepository(appDatabase)
    /**
     * Supplies a guest's GuestUpdate through getOrCreateGuestUpdate. Callers set flags on the
     * returned instance and must write it back with updateGuestUpdate themselves, as each method
     * below does before leaving its lock.
     */
    private val guestUpdateRepository: GuestUpdateRepository = GuestUpdateRepository(appDatabase)
    /**
     * Supplies the GuestUpdateSeats row for a guest, seat and floor plan. unseatGuest,
     * unseatAllGuestsIn and seatGuest set its guestFk, seatFk and isLocallyUnseated before saving
     * it.
     */
    private val guestUpdateSeatsRepository: GuestUpdateSeatsRepository =
        GuestUpdateSeatsRepository(appDatabase)

    // Functions

    fun updateGuestsOfGuestList(
        remoteGuestList: GuestListResponse,
        localGuests: List<GuestWithGuestUpdate>,
        event: EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps
    ) {
        // Only the updatedGuests of the response are handled. Each is matched to a local guest by
        // syncID with a linear search of localGuests, so the cost grows with both list sizes.
        // Remote guests without a local match are skipped here, not created.
        val remoteGuestsToUpdate = remoteGuestList.updatedGuests?.toMutableList()
        if (!remoteGuestsToUpdate.isNullOrEmpty()) {
            remoteGuestsToUpdate.forEach { remoteGuest ->
                val localGuest = localGuests.firstOrNull { it.guest.syncID == remoteGuest.syncID }
                if (localGuest != null) {
                    // The lock is taken per guest, so other locked blocks may run between two
                    // guests but not inside one guest's merge. Every synchronized block in this
                    // class locks on the same interned string literal, so they all share one
                    // monitor.
                    synchronized("GUEST_UPDATE") {
                        // A missing GuestUpdate means the guest has no pending local edits, and
                        // mergeWith copies the remote data. Otherwise updateWith is called instead
                        // and receives the pending GuestUpdate and the guest list id.
                        if (localGuest.guestUpdate == null) {
                            localGuest.guest.mergeWith(remoteGuest, remoteGuestList)
                            // In both branches the search text is rebuilt from the remote response
                            // and the event's guest field order. The guest row is then written
                            // before any of its child rows are merged.
                            localGuest.guest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, event.guestFields)
                            appDatabase.guestDao().updateGuest(localGuest.guest)

                        } else {
                            localGuest.guest.updateWith(
                                remoteGuest,
                                localGuest.guestUpdate!!,
                                remoteGuestList.guestListId
                            )
                            localGuest.guest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, event.guestFields)
                            appDatabase.guestDao().updateGuest(localGuest.guest)
                        }

                        // mergeCustomFields and mergeGuestSession return at once when their
                        // GuestUpdate flag is set. With isUpdate true they delete the guest's
                        // existing rows before inserting the remote ones. Seats go through
                        // mergeSeatOfGuests, which hands the GuestUpdate on to
                        // GuestSeatsRepository.
                        mergeSeatOfGuests(
                            listOf(localGuest.guest),
                            listOf(remoteGuest),
                            localGuest.guestUpdate,
                            event.event.eventServerId
                        )
                        mergeCustomFields(
                            listOf(localGuest.guest),
                            listOf(remoteGuest),
                            event.eventCustomFields,
                            localGuest.guestUpdate,
                            true
                        )
                        mergeGuestSession(
                            listOf(localGuest.guest),
                            listOf(remoteGuest),
                            localGuest.guestUpdate,
                            true
                        )
                        mergeCovidCertificatesOfGuests(
                            listOf(localGuest.guest),
                            listOf(remoteGuest),
                            localGuest.guestUpdate,
                            true
                        )
                        // Attachments receive no GuestUpdate, so no pending-edit flags reach this
                        // merge.
                        mergeGuestAttachments(
                            listOf(localGuest.guest),
                            listOf(remoteGuest),
                            true
                        )
                    }
                }
            }
        }
    }

    fun insertGuestsOfGuestList(
        remoteGuestList: GuestListResponse,
        localGuests: List<GuestWithGuestUpdate>,
        event: EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps,
        progressCallBack: () -> Unit
    ) {
        // Insertion runs in chunks of BATCH_SIZE and calls progressCallBack once per chunk, then
        // once after each of the five child merges. For 1,200 inserted guests the chunks are 500,
        // 500 and 200, which gives three insertGuests calls and 3 + 5 = 8 callbacks. Unlike
        // updateGuestsOfGuestList, this method runs without the GUEST_UPDATE lock.
        val remoteGuestsToInsert = remoteGuestList.insertedGuests?.toMutableList()
        if (!remoteGuestsToInsert.isNullOrEmpty()) {

            val remoteGuestsToInsertChunks = remoteGuestsToInsert.chunked(BATCH_SIZE)
            val remoteGuestsToInsertSyncIds = mutableListOf<String>()

            remoteGuestsToInsertChunks.forEach { listToInsert ->

                val guestsToInsert = mutableListOf<Guest>()

                listToInsert.forEach { remoteGuest ->
                    val localGuest =
                        localGuests.firstOrNull { it.guest.syncID == remoteGuest.syncID }
                    // Remote guests already in localGuests with the same syncID are skipped. New
                    // guests start from the server id and this guest list, then take the remote
                    // fields through mergeWith.
                    if (localGuest == null) {
                        val newGuest = Guest(
                            guestServerId = remoteGuest.guestId,
                            guestListFk = remoteGuestList.guestListId
                        )
                        newGuest.mergeWith(remoteGuest, remoteGuestList)
                        newGuest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, event.guestFields)

                        // Add the guest to the batch inserted into the local DB
                        guestsToInsert.add(newGuest)
                        // Only non-null sync ids are kept. A new guest without one is still
                        // inserted, but it is not read back below, so it gets no seats, custom
                        // fields, sessions, certificates or attachments.
                        remoteGuest.syncID?.let { remoteGuestsToInsertSyncIds.add(it) }
                    }
                }
                // This is called once per chunk even when every guest in the chunk was already
                // local, in which case the list is empty.
                appDatabase.guestDao().insertGuests(guestsToInsert)
                progressCallBack()
            }

            // Child rows need each stored guest's local id, so the inserted rows are read back by
            // syncID within this guest list. The read-back also runs in chunks of BATCH_SIZE.
            val remoteGuestsToInsertSyncIdsChucks =
                remoteGuestsToInsertSyncIds.chunked(BATCH_SIZE)
            val insertedGuests = mutableListOf<Guest>()

            remoteGuestsToInsertSyncIdsChucks.forEach { chunk ->
                insertedGuests.addAll(
                    appDatabase.guestDao().getGuestsWithSyncIds(
                        guestListId = remoteGuestList.guestListId,
                        syncIds = chunk
                    )
                )
            }

            // Each child merge runs once over the whole inserted list and pairs local and remote
            // guests by syncID. The GuestUpdate is null because these guests are new here and have
            // no pending edits. isUpdate defaults to false, so nothing is deleted before
            // inserting.
            mergeSeatOfGuests(
                insertedGuests,
                remoteGuestsToInsert,
                null,
                event.event.eventServerId
            )
            progressCallBack()
            mergeCustomFields(
                insertedGuests,
                remoteGuestsToInsert,
                event.eventCustomFields
            )
            progressCallBack()
            mergeGuestSession(insertedGuests, remoteGuestsToInsert)
            progressCallBack()
            mergeCovidCertificatesOfGuests(insertedGuests, remoteGuestsToInsert)
            progressCallBack()
            mergeGuestAttachments(insertedGuests, remoteGuestsToInsert)
            progressCallBack()
        }
    }

    fun deleteGuestsOfGuestList(
        remoteGuestList: GuestListResponse
    ) {
        // The deleted entries are removed through the DAO in chunks of BATCH_SIZE. This is a
        // direct delete with no GuestUpdate and no lock.
        val remoteGuestsToDelete = remoteGuestList.deletedGuests
        if (!remoteGuestsToDelete.isNullOrEmpty()) {
            val remoteGuestsToDeleteChunks = remoteGuestsToDelete.chunked(BATCH_SIZE)
            remoteGuestsToDeleteChunks.forEach { listToDelete ->
                appDatabase.guestDao().deleteGuests(listToDelete)
            }
        }
    }

    fun getGuestDataToSync(guestListId: Int): List<GuestToSync> {
        return appDatabase.guestDao().getGuestDataToSync(guestListId)
    }

    fun searchGuestsOfEvent(eventId: Int, searchTerm: String?): List<Guest> {
        // The base clause ends in a space, so the AND terms from generateSearchClause and the
        // GROUP BY can be appended directly. With a null or empty search term the clause is empty
        // and every non-deleted guest of the event is returned. GROUP BY Guest.guestPk keeps one
        // row per guest.
        val baseSqlQuery =
            "SELECT Guest.* FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk " +
                    "WHERE Event.eventServerId = $eventId AND guestDeleted = 0 "
        val whereSqlQueryWithSearchTerm = baseSqlQuery + generateSearchClause(searchTerm)
        val groupClause = whereSqlQueryWithSearchTerm + "GROUP BY Guest.guestPk "
        return appDatabase.guestDao()
            .searchGuestsRawQuery(SimpleSQLiteQuery(groupClause))
    }

    fun getUpdatedGuestIdsOfEvent(eventId: Int): List<Int> =
        appDatabase.guestDao().getUpdatedGuestIdsOfEvent(eventId)

    /**
     * Looks a guest up by syncID alone; the overload below also restricts the lookup to one event.
     */
    fun getGuest(syncId: String): Guest? {
        return appDatabase.guestDao().getGuest(syncId)
    }

    fun getGuest(syncId: String, eventServerId: Int): Guest? {
        return appDatabase.guestDao().getGuest(syncId, eventServerId)
    }

    fun getLiveGuest(guestId: Int): LiveData<Guest> {
        return appDatabase.guestDao().getLiveGuest(guestId)
    }

    fun getLiveGuest(guestSyncId: String): LiveData<Guest> {
        return appDatabase.guestDao().getLiveGuest(guestSyncId)
    }

    fun getLiveGuestAndAllSessions(guestId: Int): LiveData<GuestWithAllSessions> {
        return appDatabase.guestDao().getLiveGuestAndAllSessions(guestId)
    }

    fun getLiveGuestAndGuestListAndSeatAndCustomFieldValues(
        syncId: String
    ): LiveData<GuestAndGuestListAndSeatAndCustomFieldValues> {
        return appDatabase.guestDao().getLiveGuestAndGuestListAndSeatAndCustomFieldValues(syncId)
    }

    fun getGuestAndGuestListAndSeatAndCustomFieldValues(
        guestPk: Int
    ): GuestAndGuestListAndSeatAndCustomFieldValues? {
        return appDatabase.guestDao().getGuestAndGuestListAndSeatAndCustomFieldValues(guestPk)
    }

    fun getGuestAndGuestListAndSeatAndCustomFieldValues(
        syncId: String
    ): GuestAndGuestListAndSeatAndCustomFieldValues? {
        return appDatabase.guestDao().getGuestAndGuestListAndSeatAndCustomFieldValues(syncId)
    }

    fun getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(
        syncId: String
    ): LiveData<GuestDetail> {
        return appDatabase.guestDao()
            .getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(syncId)
    }

    fun getGuestSessions(guestId: Int): List<GuestWithSessions> {
        return appDatabase.guestSessionDao().getGuestSessions(guestId)
    }

    fun getLiveGuestSessions(guestId: Int): LiveData<List<GuestWithSessions>> {
        return appDatabase.guestSessionDao().getLiveGuestSessions(guestId)
    }

    fun getLiveGuestSession(guestId: Int, sessionId: Int): LiveData<GuestWithSessions> {
        return appDatabase.guestSessionDao().getLiveGuestSession(guestId, sessionId)
    }

    /**
     * Looks a guest up by its integer id; the check-in methods below use this overload.
     */
    fun getGuest(guestId: Int): Guest? {
        return appDatabase.guestDao().getGuest(guestId)
    }

    fun getGuestInGuestList(guestId: Int, guestListServerId: Int): Guest? {
        return appDatabase.guestDao().getGuestInGuestList(guestId, guestListServerId)
    }

    fun getGuestInSession(guestId: Int, sessionServerId: Int): Guest? {
        return appDatabase.guestDao().getGuestInSession(guestId, sessionServerId)
    }

    /**
     * A null editGuestData returns at once, so no guest is stored and no analytics event is sent.
     */
    fun addGuest(editGuestData: EditGuestData?, eventId: Int) {
        if (editGuestData == null) return
        synchronized("GUEST_UPDATE") {
            // The Guest is built in memory first. The guestFk that the GuestUpdate takes from it
            // here is replaced at the end with the key returned by insertGuest, once the row
            // exists.
            val newGuest = Guest(guestListFk = editGuestData.guestListID)
            val guestUpdate = GuestUpdate(guestFk = newGuest.id)
            newGuest.syncID = editGuestData.syncID
            // First and last name are always copied, and every flag is set only when its value is
            // non-empty, so an empty field is not reported as a change. The remaining fields are
            // copied only when the event's guest field order lists them; unlisted fields keep the
            // Guest defaults.
            guestUpdate.firstName = !editGuestData.firstName.isNullOrEmpty()
            newGuest.firstName = editGuestData.firstName
            guestUpdate.lastName = !editGuestData.lastName.isNullOrEmpty()
            newGuest.lastName = editGuestData.lastName
            val guestFields = appDatabase.guestFieldOrderDao().getGuestFieldsForEvent(eventId)
            guestFields.forEach { guestFieldOrder ->
                when (guestFieldOrder.guestFieldID) {
                    // Party size and status are flagged whenever the event shows them, even when
                    // the value equals the default.
                    GuestFieldsOrderType.TOTAL_GUESTS.value -> {
                        guestUpdate.totalGuests = true
                        newGuest.totalGuests = editGuestData.totalGuests
                    }
                    GuestFieldsOrderType.GUEST_STATUS.value -> {
                        guestUpdate.guestStatus = true
                        newGuest.guestStatus = editGuestData.guestStatus
                    }
                    GuestFieldsOrderType.SEATING_COLOR.value -> {
                        guestUpdate.seatingMapCategoryRGB = !editGuestData.seatingMapCategoryRGB.isNullOrEmpty()
                        newGuest.seatingMapCategoryRGB = editGuestData.seatingMapCategoryRGB
                    }
                    GuestFieldsOrderType.NOTE.value -> {
                        guestUpdate.note = !editGuestData.note.isNullOrEmpty()
                        newGuest.note = editGuestData.note
                    }
                    GuestFieldsOrderType.EMAIL.value -> {
                        guestUpdate.email = !editGuestData.email.isNullOrEmpty()
                        newGuest.email = editGuestData.email
                    }
                    GuestFieldsOrderType.PHONE_NUMBER.value -> {
                        // The phone flag covers both parts: a country code alone or a number alone
                        // marks it as changed.
                        guestUpdate.phoneNumber = (!editGuestData.countryCode.isNullOrEmpty() || !editGuestData.phoneNumber.isNullOrEmpty())
                        newGuest.phoneNumber = editGuestData.phoneNumber
                        newGuest.countryCode = editGuestData.countryCode
                    }
                    GuestFieldsOrderType.TWITTER.value -> {
                        guestUpdate.twitter = !editGuestData.twitter.isNullOrEmpty()
                        newGuest.twitter = editGuestData.twitter
                    }
                    GuestFieldsOrderType.INSTAGRAM.value -> {
                        guestUpdate.instagram = !editGuestData.instagram.isNullOrEmpty()
                        newGuest.instagram = editGuestData.instagram
                    }
                    GuestFieldsOrderType.ORGANIZATION.value -> {
                        guestUpdate.organization = !editGuestData.organization.isNullOrEmpty()
                        newGuest.organization = editGuestData.organization
                    }
                    GuestFieldsOrderType.SALUTATION.value -> {
                        guestUpdate.salutation = !editGuestData.salutation.isNullOrEmpty()
                        newGuest.salutation = editGuestData.salutation
                    }
                    GuestFieldsOrderType.EXTERNAL_ID.value -> {
                        guestUpdate.externalID = !editGuestData.externalID.isNullOrEmpty()
                        newGuest.externalID = editGuestData.externalID
                    }
                    GuestFieldsOrderType.SECONDARY_EMAIL.value -> {
                        guestUpdate.secondaryEmail = !editGuestData.secondaryEmail.isNullOrEmpty()
                        newGuest.secondaryEmail = editGuestData.secondaryEmail
                    }
                }
            }
            // A picture chosen on the device sets hasLocalImage along with the URL.
            editGuestData.pictureURL?.let {
                newGuest.pictureURL = it
                newGuest.hasLocalImage = true
            }
            // set guest checked in if status is "CheckedIn"
            if (newGuest.guestStatus == "Checked-In") {
                // A guest created already checked in must count at least one person. A totalGuests
                // of 0 is raised to 1, and checkedGuests then copies totalGuests, so a party of 3
                // starts with all 3 checked in.
                if (newGuest.totalGuests == 0) {
                    newGuest.totalGuests = 1
                    guestUpdate.totalGuests = true

                }
                newGuest.checkedGuests = newGuest.totalGuests
                newGuest.checkInDate = getCurrentDate()
                guestUpdate.checkInDate = true
                guestUpdate.checkedGuests = true
            }
            // Here the search text comes precomputed from the caller, unlike the remote paths,
            // which call generateAllGuestFieldsValue.
            newGuest.allGuestFieldValues = editGuestData.allGuestFieldValues
            // insertGuest returns the new row id as a Long. It becomes the key for custom fields,
            // sessions and the GuestUpdate, so those are written only after the insert.
            // Relationships are keyed by syncID and are skipped when the guest has none.
            val guestID = appDatabase.guestDao().insertGuest(newGuest).toInt()
            editCustomFields(guestUpdate, guestID, editGuestData.customFields)
            //Save guest sessions
            editGuestSessions(guestUpdate, guestID, editGuestData.selectedSessions)
            newGuest.syncID?.let { editGuestRelationships(guestUpdate, it, editGuestData.relationships) }

            // The GuestUpdate is inserted last, after editCustomFields, editGuestSessions and
            // editGuestRelationships have had the chance to set their own flags on it.
            guestUpdate.guestFk = guestID
            appDatabase.guestUpdateDao().insertGuestUpdate(guestUpdate)
        }

        // Segment event - Guest Created
        SegmentManager.getInstance().sendSegmentEventWithEventId(
            "guest created",
            eventId,
            context
        )
    }

    fun editGuest(editGuestData: EditGuestData?, localGuest: Guest?, eventId: Int) {
        synchronized("GUEST_UPDATE") {
            // Returning here leaves the synchronized block and releases the lock. The GuestUpdate
            // is looked up by editGuestData.guestID. Each field below is compared with the stored
            // guest, so only real changes raise a flag.
            if (editGuestData == null || localGuest == null) return
            val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(editGuestData.guestID)
            // The guest list is always assigned, but it is flagged only when it differs from the
            // stored one.
            if (editGuestData.guestListID != localGuest.guestListFk) guestUpdate.guestList = true
            localGuest.guestListFk = editGuestData.guestListID

            val guestFields = appDatabase.guestFieldOrderDao().getGuestFieldsForEvent(eventId)
            guestFields.forEach { guestFieldOrder ->
                when (guestFieldOrder.guestFieldID) {
                    // Unlike in addGuest, the names are updated only when the event's guest field
                    // order includes them.
                    GuestFieldsOrderType.FIRST_NAME.value -> {
                        if (editGuestData.firstName != localGuest.firstName) {
                            guestUpdate.firstName = true
                            localGuest.firstName = editGuestData.firstName
                        }
                    }
                    GuestFieldsOrderType.LAST_NAME.value -> {
                        if (editGuestData.lastName != localGuest.lastName) {
                            guestUpdate.lastName = true
                            localGuest.lastName = editGuestData.lastName
                        }
                    }
                    // A new party size flags seating and clears every seat listed in
                    // editGuestData.guest?.seats through unseatGuest. unseatGuest takes the same
                    // lock again, which works because JVM monitors are reentrant, and it writes
                    // its own GuestUpdateSeats row per seat.
                    GuestFieldsOrderType.TOTAL_GUESTS.value -> {
                        if (editGuestData.totalGuests != localGuest.totalGuests) {
                            guestUpdate.totalGuests = true
                            localGuest.totalGuests = editGuestData.totalGuests
                            guestUpdate.seatingMap = true
                            guestUpdate.seatingMapCategoryRGB = true
                            localGuest.syncID?.let {
                                unseatGuestFromAllSeats(it, editGuestData.guest?.seats ?: emptyList())
                            }
                        }
                    }
                    GuestFieldsOrderType.GUEST_STATUS.value -> {
                        if (editGuestData.guestStatus != localGuest.guestStatus) {
                            guestUpdate.guestStatus = true
                            // Seats are cleared only when a Confirmed guest becomes Unconfirmed or
                            // Declined. For example, Confirmed to Checked-In keeps the seats, and
                            // Declined to Confirmed only flags the status.
                            if (localGuest.guestStatus == "Confirmed" && (editGuestData.guestStatus == "Unconfirmed" || editGuestData.guestStatus == "Declined")) {
                                guestUpdate.seatingMap = true
                                guestUpdate.seatingMapCategoryRGB = true
                                localGuest.syncID?.let {
                                    unseatGuestFromAllSeats( it, editGuestData.guest?.seats ?: emptyList())
                                }
                            }
                            localGuest.guestStatus = editGuestData.guestStatus
                        }
                    }
                    // A change of seating color is also flagged as a seating map change.
                    GuestFieldsOrderType.SEATING_COLOR.value -> {
                        if (editGuestData.seatingMapCategoryRGB != localGuest.seatingMapCategoryRGB) {
                            guestUpdate.seatingMap = true
                            guestUpdate.seatingMapCategoryRGB = true
                            localGuest.seatingMapCategoryRGB = editGuestData.seatingMapCategoryRGB
                        }
                    }
                    GuestFieldsOrderType.NOTE.value -> {
                        if (editGuestData.note != localGuest.note) {
                            guestUpdate.note = true
                            localGuest.note = editGuestData.note
                        }
                    }
                    GuestFieldsOrderType.EMAIL.value -> {
                        if (editGuestData.email != localGuest.email) {
                            guestUpdate.email = true
                            localGuest.email = editGuestData.email
                        }
                    }
                    GuestFieldsOrderType.PHONE_NUMBER.value -> {
                        // The number and the country code are compared separately, but they share
                        // one flag and are both rewritten.
                        if (editGuestData.phoneNumber != localGuest.phoneNumber || editGuestData.countryCode != localGuest.countryCode) {
                            guestUpdate.phoneNumber = true
                            localGuest.phoneNumber = editGuestData.phoneNumber
                            localGuest.countryCode = editGuestData.countryCode
                        }
                    }
                    GuestFieldsOrderType.TWITTER.value -> {
                        if (editGuestData.twitter != localGuest.twitter) {
                            guestUpdate.twitter = true
                            localGuest.twitter = editGuestData.twitter
                        }
                    }
                    GuestFieldsOrderType.INSTAGRAM.value -> {
                        if (editGuestData.instagram != localGuest.instagram) {
                            guestUpdate.instagram = true
                            localGuest.instagram = editGuestData.instagram
                        }
                    }
                    GuestFieldsOrderType.ORGANIZATION.value -> {
                        if (editGuestData.organization != localGuest.organization) {
                            guestUpdate.organization = true
                            localGuest.organization = editGuestData.organization
                        }
                    }
                    GuestFieldsOrderType.SALUTATION.value -> {
                        if (editGuestData.salutation != localGuest.salutation) {
                            guestUpdate.salutation = true
                            localGuest.salutation = editGuestData.salutation
                        }
                    }
                    GuestFieldsOrderType.EXTERNAL_ID.value -> {
                        if (editGuestData.externalID != localGuest.externalID) {
                            guestUpdate.externalID = true
                            localGuest.externalID = editGuestData.externalID
                        }
                    }
                    GuestFieldsOrderType.SECONDARY_EMAIL.value -> {
                        if (editGuestData.secondaryEmail != localGuest.secondaryEmail) {
                            guestUpdate.secondaryEmail = true
                            localGuest.secondaryEmail = editGuestData.secondaryEmail
                        }
                    }
                }
            }
            // The search text is replaced with the caller's value without raising any flag.
            localGuest.allGuestFieldValues = editGuestData.allGuestFieldValues
            // These helpers set flags on the same GuestUpdate instance, so they must run before
            // that instance is written below.
            editCustomFields(guestUpdate,editGuestData.guestID,editGuestData.customFields)
            editGuestSessions(guestUpdate, editGuestData.guestID, editGuestData.selectedSessions)
            editGuestData.syncID?.let { editGuestRelationships(guestUpdate, it, editGuestData.relationships) }
            // Any change of pictureURL marks the image as local.
            if (localGuest.pictureURL != editGuestData.pictureURL) {
                localGuest.pictureURL = editGuestData.pictureURL
                localGuest.hasLocalImage = true
            }
            appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
            appDatabase.guestDao().updateGuest(localGuest)
         }
    }

    fun deleteGuest(guestSyncId: String) {
        synchronized("GUEST_UPDATE") {
            // Deletion is soft: the row stays with guestDeleted set, and the GuestUpdate carries
            // the same flag as a pending change. Every search below filters on guestDeleted = 0.
            // An unknown syncId does nothing.
            appDatabase.guestDao().getGuest(guestSyncId)?.let { localGuest ->
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                // When the guest has no GuestUpdate yet, one is inserted and read back so that the
                // saved row is the one updated. If the read-back returns null, the let below skips
                // both writes and the guest is left unchanged too. The same get-or-create pattern
                // repeats in the check-in methods below.
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                localGuest.guestDeleted = true
                guestUpdate?.guestDeleted = true
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun checkInMainGuest(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val guestAndGuestList = appDatabase.guestDao().getGuestAndGuestList(guestId)
            val localGuest = guestAndGuestList?.guest
            if (localGuest != null) {
                // A guest who is already checked in is left alone, so repeated calls do not add
                // the main guest twice.
                if (localGuest.checkInDate != null) return
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                // checkedGuests counts the main guest plus the checked plus-ones, so it rises by
                // one: with 2 plus-ones already in, it becomes 3.
                localGuest.checkInDate = getCurrentDate()
                localGuest.checkedGuests += 1
                localGuest.guestStatus = "Checked-In"
                guestUpdate?.checkInDate = true
                guestUpdate?.checkedGuests = true
                guestUpdate?.guestStatus = true
                // A party size of 0 is raised to 1, so checking in the main guest never leaves
                // checkedGuests above totalGuests.
                if (localGuest.totalGuests == 0) {
                    localGuest.totalGuests = 1
                    guestUpdate?.totalGuests = true
                }
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
                // The analytics event uses the guest list's eventFk as the event id.
                SegmentManager.getInstance().sendSegmentEventWithEventId(
                    "guest check in",
                    guestAndGuestList.guestList.eventFk,
                    context
                )
            }
        }
    }

    fun revertCheckInMainGuest(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuest = appDatabase.guestDao().getGuest(guestId)
            if (localGuest != null) {
                // Only a checked-in guest is reverted, and only the main guest is removed from the
                // count. checkedGuests 3 becomes 2 and the plus-ones stay checked. The status goes
                // back to Confirmed whatever it was before check-in.
                if (localGuest.checkInDate == null) return
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                localGuest.checkInDate = null
                localGuest.checkedGuests -= 1
                localGuest.guestStatus = "Confirmed"
                guestUpdate?.checkInDate = true
                guestUpdate?.checkedGuests = true
                guestUpdate?.guestStatus = true
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun checkInAllGuests(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuest = appDatabase.guestDao().getGuest(guestId)
            if (localGuest != null) {
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                // There is no early return, so an already checked-in guest gets a new check-in
                // date. checkedGuests is set to the whole party; with totalGuests 0 it stays 0,
                // because no raise to 1 happens here.
                localGuest.checkInDate = getCurrentDate()
                localGuest.checkedGuests = localGuest.totalGuests
                localGuest.guestStatus = "Checked-In"
                guestUpdate?.checkedGuests = true
                guestUpdate?.checkInDate = true
                guestUpdate?.guestStatus = true
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun checkInPlusOne(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuest = appDatabase.guestDao().getGuest(guestId)
            if (localGuest != null) {
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                // checkedUpdate is the number of plus-ones already checked, found by subtracting
                // the main guest when checked in. With the main guest in and checkedGuests 2, one
                // plus-one is counted, so a getPlusOnes() of 3 lets the count rise to 3. At the
                // limit nothing is written, although a GuestUpdate may already have been created
                // above.
                var checkedUpdate = localGuest.checkedGuests

                if (localGuest.checkInDate != null) {
                    checkedUpdate--
                }
                if (checkedUpdate < localGuest.getPlusOnes()) {
                    localGuest.checkedGuests += 1
                    guestUpdate?.checkedGuests = true
                    guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
                }
            }
        }
    }

    fun checkMultiplePlusOnes(eventServerId: Int, guestId: Int, plusOnesToCheck: Int){
        synchronized("GUEST_UPDATE") {
            // Nothing happens unless the event's permission allows check-in.
            val event = appDatabase.eventDao().getEventAndPermission(eventServerId)?.permission
            if (event != null && event.canCheckIn()) {
                val localGuest = appDatabase.guestDao().getGuest(guestId)
                if (localGuest != null) {
                    val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(localGuest.id)
                    // plusOnesToCheck is an absolute number, not an increment, and the main guest
                    // is added when checked in. With totalGuests 4 and the main guest in, 3 gives
                    // 4. A value of 4 gives 5, which exceeds the party, so the old count is
                    // restored. The flag and both writes happen in either case.
                    val oldCheckedGuests = localGuest.checkedGuests

                    if (localGuest.checkInDate == null) {
                        localGuest.checkedGuests = plusOnesToCheck
                    } else {
                        localGuest.checkedGuests = plusOnesToCheck + 1
                    }

                    if (localGuest.checkedGuests > localGuest.totalGuests) {
                        localGuest.checkedGuests = oldCheckedGuests
                    }
                    guestUpdate.checkedGuests = true
                    appDatabase.guestDao().updateGuest(localGuest)
                    appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
                }
            }
        }
    }

    fun revertCheckInPlusOne(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuest = appDatabase.guestDao().getGuest(guestId)
            if (localGuest != null) {
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                // All plus-ones are unchecked at once: the count falls to 1 if the main guest
                // stays checked in, otherwise to 0. For example, 4 with a check-in date becomes 1.
                if (localGuest.checkInDate == null) {
                    localGuest.checkedGuests = 0
                } else {
                    localGuest.checkedGuests = 1
                }
                guestUpdate?.checkedGuests = true
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun revertGuestCheckIn(guestId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuest = appDatabase.guestDao().getGuest(guestId)
            if (localGuest != null) {
                var guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    val guestFk = localGuest.id
                    val createdGuestUpdate = GuestUpdate(guestFk = guestFk)
                    appDatabase.guestUpdateDao().insertGuestUpdate(createdGuestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(guestFk)
                }
                // This fully resets the main guest to status Confirmed, no date and zero checked,
                // whatever the previous status was.
                localGuest.guestStatus = "Confirmed"
                localGuest.checkInDate = null
                localGuest.checkedGuests = 0
                guestUpdate?.checkedGuests = true
                guestUpdate?.checkInDate = true
                guestUpdate?.guestStatus = true
                guestUpdate?.let { appDatabase.guestDao().updateGuest(localGuest); appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    /**
     * Used for check new or existing guest previously added to a session.
     *
     * @param guestId
     * @param sessionServerId
     * @param eventServerId is used only if "checkMultiplePlusOnes" param is not 0
     * @return true if main guest has been checked, otherwise return false.
     */
    fun checkInGuestInSession(
        guestId: Int,
        sessionServerId: Int,
        eventServerId: Int,
        checkAllGuests: Boolean = false,
        checkMultiplePlusOnes: Int = 0
    ): Boolean {
        synchronized("GUEST_UPDATE") {
            var mainGuestChecked = false
            val guestSession = appDatabase.guestSessionDao().getGuestSession(guestId, sessionServerId)
            if (guestSession != null) {
                // The call works as a toggle. Once the session check-in has a date and
                // checkedGuests equals the guest's totalGuests, another call clears the session
                // check-in to no date and 0. The main event check-in is not reverted, and
                // mainGuestChecked stays false.
                if (guestSession.guestSessionCrossRef.checkInDate != null && guestSession.guestSessionCrossRef.checkedGuests == guestSession.guest.totalGuests) {
                    // all guests are already checked in the session: revert the session check-in
                    appDatabase.guestSessionDao().updateCheckInDateOfGuestInSession(null, 0, guestId, sessionServerId)
                } else {
                    // As in checkMultiplePlusOnes, the count is absolute, and the main guest adds
                    // one when the session check-in has a date. A result above totalGuests keeps
                    // the old count. With a date, totalGuests 3 and 2 requested, the session count
                    // becomes 3.
                    if (checkMultiplePlusOnes != 0) {
                        var totalGuests = guestSession.guestSessionCrossRef.checkedGuests
                        val updatedTotalGuests = if (guestSession.guestSessionCrossRef.checkInDate == null) { checkMultiplePlusOnes } else { checkMultiplePlusOnes + 1 }
                        if (updatedTotalGuests <= guestSession.guest.totalGuests) {
                            totalGuests = updatedTotalGuests
                        }
                        appDatabase.guestSessionDao().updateCheckedGuestsOfGuestInSession(totalGuests, guestId, sessionServerId)
                        // The main event count follows only for sessions with checkMainEventGuest.
                        // With main checkedGuests 1, a new session count of 3 and an old session
                        // count of 1, the test 1 < 4 holds. checkMultiplePlusOnes then recomputes
                        // and caps the main count itself.
                        if (guestSession.session.checkMainEventGuest) {
                            if (guestSession.guest.checkedGuests < totalGuests + guestSession.guestSessionCrossRef.checkedGuests) {
                                checkMultiplePlusOnes(eventServerId, guestId, checkMultiplePlusOnes)
                            }
                        }
                    } else if (checkAllGuests) {
                        // Check-all keeps an existing session check-in date and sets the session
                        // count to the whole party. The main guest is checked into the event only
                        // when not already checked in, and mainGuestChecked tells the caller that
                        // this happened.
                        val checkInDate = guestSession.guestSessionCrossRef.checkInDate
                            ?: getCurrentDate()
                        appDatabase.guestSessionDao().updateCheckInDateOfGuestInSession(
                            checkInDate,
                            guestSession.guest.totalGuests,
                            guestId,
                            sessionServerId
                        )
                        if (guestSession.session.checkMainEventGuest) {
                            if (guestSession.guest.checkInDate == null) {
                                checkInMainGuest(guestId)
                                mainGuestChecked = true
                            }
                        }

                    } else {
                        // A single check-in first records the main guest with count 1, then adds
                        // one per call up to totalGuests.
                        if (guestSession.guestSessionCrossRef.checkedGuests == 0) {
                            appDatabase.guestSessionDao().updateCheckInDateOfGuestInSession(
                                getCurrentDate(),
                                1,
                                guestId,
                                sessionServerId
                            )
                            if (guestSession.session.checkMainEventGuest) {
                                if (guestSession.guest.checkInDate == null) {
                                    checkInMainGuest(guestId)
                                    mainGuestChecked = true
                                }
                            }
                        } else if (guestSession.guestSessionCrossRef.checkedGuests < guestSession.guest.totalGuests) {
                            // With totalGuests 3 and a session count of 1, the count becomes 2. If
                            // the main guest is in the event with fewer than 2 checked, one
                            // plus-one is added there too. If the main guest is not yet in the
                            // event, the main guest is checked in instead.
                            val newValue = guestSession.guestSessionCrossRef.checkedGuests + 1
                            appDatabase.guestSessionDao().updateCheckedGuestsOfGuestInSession(
                                newValue,
                                guestId,
                                sessionServerId
                            )
                            if (guestSession.session.checkMainEventGuest) {
                                if (guestSession.guest.checkInDate != null) {
                                    if (guestSession.guest.checkedGuests < newValue) {
                                        checkInPlusOne(guestId)
                                    }
                                } else {
                                    checkInMainGuest(guestId)
                                    mainGuestChecked = true
                                }
                            }
                        }
                    }

                    // Segment event - Guest Checked-In in a Session
                    SegmentManager.getInstance().sendSegmentEventWithEventId(
                        "guest checked-in in a session",
                        guestSession.session.eventFk,
                        context
                    )
                }
                // Every branch that found the session link, including the toggle-off, flags
                // sessions on the GuestUpdate and records this session as changed. Without a link
                // the method returns false and writes nothing.
                val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(guestId)
                guestUpdate.sessions = true
                appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
                guestUpdateSessionRepository.updateOrCreateGuestUpdateSession(
                    guestId,
                    sessionServerId
                )
            }
            return mainGuestChecked
        }
    }

    fun getAllGuestsWithLocalImagesForEvent(eventId: Int): List<Guest> {
        return appDatabase.guestDao().getGuestsWithLocalImagesOfEvent(eventId)
    }

    /**
     * This writes the row directly, with no GuestUpdate flag and no lock, so the change is not
     * marked as a pending local edit.
     */
    fun updateGuest(guest: Guest) {
        appDatabase.guestDao().updateGuest(guest)
    }

//region PUSHER
    fun createGuestFromPusher(remoteGuest: GuestResponse?) {
        // Unlike updateGuestFromPusher, this method is not locked. A guest is created only when no
        // local guest has its syncID. A null syncID also passes this check, but the child merges
        // below are then skipped because the read-back needs a syncID.
        remoteGuest ?: return
        if (remoteGuest.syncID?.let { getGuest(it) } == null) {
            // Without a guest list id nothing is stored. mergeWith runs before validation, and the
            // method returns before inserting when the guest list or its event is not stored
            // locally.
            remoteGuest.guestListId?.let { guestListId ->
                val newGuest = Guest(guestServerId = remoteGuest.guestId, guestListFk = guestListId)
                newGuest.mergeWith(remoteGuest)
                val remoteGuestList =
                    appDatabase.guestListDao().getGuestList(guestListId) ?: return
                val localEvent =
                    appDatabase.eventDao()
                        .getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(remoteGuestList.eventFk)
                        ?: return
                // A guest that names a custom field or session the local event lacks is dropped
                // entirely, not inserted without them.
                if (!isValidGuest(
                        localEvent.eventCustomFields,
                        localEvent.sessions,
                        remoteGuest
                    )
                ) {
                    return
                }
                newGuest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, localEvent.guestFields)
                appDatabase.guestDao().insertGuest(newGuest)

                // The row is read back by syncID to get its local id for the child merges.
                // Attachments are not merged on this path, and relationships are merged only when
                // the response carries them.
                newGuest.syncID?.let {
                    appDatabase.guestDao()
                        .getGuest(it)?.let { guest ->
                            mergeSeatOfGuests(
                                listOf(guest),
                                listOf(remoteGuest),
                                eventServerId = localEvent.event.eventServerId
                            )
                            mergeCustomFields(
                                listOf(guest),
                                listOf(remoteGuest),
                                localEvent.eventCustomFields
                            )
                            mergeGuestSession(listOf(guest), listOf(remoteGuest))
                            mergeCovidCertificatesOfGuests(listOf(guest), listOf(remoteGuest))
                            remoteGuest.guestRelationships?.let { remoteGuestRelationships ->
                                guest.syncID?.let { guestSyncId ->
                                    mergeGuestRelationships(
                                        guestSyncId,
                                        localEvent.event.eventServerId,
                                        remoteGuestRelationships
                                    )
                                }
                            }
                        }
                }

            }
        }
    }

    fun updateGuestFromPusher(remoteGuest: GuestResponse?) {
        // Messages without a guest, a guest list id or a syncID are ignored.
        remoteGuest ?: return
        val remoteGuestListId = remoteGuest.guestListId ?: return
        val remoteSyncId = remoteGuest.syncID ?: return

        synchronized("GUEST_UPDATE") {
            // Only guests already stored are updated; an unknown syncID is not created here.
            // Returning inside the block releases the lock.
            val localGuest = getGuest(remoteSyncId) ?: return
            remoteGuestListId.let { guestListId ->
                val remoteGuestList =
                    appDatabase.guestListDao().getGuestList(guestListId) ?: return
                val localEvent =
                    appDatabase.eventDao()
                        .getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(remoteGuestList.eventFk)
                        ?: return
                if (!isValidGuest(
                        localEvent.eventCustomFields,
                        localEvent.sessions,
                        remoteGuest
                    )
                ) {
                    return
                }
                localGuest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, localEvent.guestFields)

                // This makes the same choice as updateGuestsOfGuestList: mergeWith without pending
                // edits, updateWith with them. The GuestUpdate goes to every child merge, so the
                // merges that check flags, such as custom fields, sessions and relationships,
                // leave flagged parts alone.
                val guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                if (guestUpdate == null) {
                    localGuest.mergeWith(remoteGuest)
                    localGuest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, localEvent.guestFields)
                    appDatabase.guestDao().updateGuest(localGuest)

                } else {
                    localGuest.updateWith(remoteGuest, guestUpdate, guestListId)
                    localGuest.allGuestFieldValues = generateAllGuestFieldsValue(remoteGuest, localEvent.guestFields)
                    appDatabase.guestDao().updateGuest(localGuest)
                }
                mergeSeatOfGuests(
                    listOf(localGuest),
                    listOf(remoteGuest),
                    guestUpdate,
                    localEvent.event.eventServerId
                )
                mergeCustomFields(
                    listOf(localGuest),
                    listOf(remoteGuest),
                    localEvent.eventCustomFields,
                    guestUpdate,
                    true
                )
                mergeGuestSession(listOf(localGuest), listOf(remoteGuest), guestUpdate, true)
                mergeCovidCertificatesOfGuests(
                    listOf(localGuest),
                    listOf(remoteGuest),
                    guestUpdate,
                    true
                )
                // Relationships are merged in update mode only when the response carries them.
                // mergeGuestRelationships skips them when the GuestUpdate has relationships set.
                remoteGuest.guestRelationships?.let { remoteGuestRelationships ->
                    localGuest.syncID?.let { guestSyncId ->
                        mergeGuestRelationships(
                            guestSyncId,
                            localEvent.event.eventServerId,
                            remoteGuestRelationships,
                            guestUpdate,
                            true
                        )
                    }
                }
            }
        }

    }

    fun deleteGuestFromPusher(guestDeletePusherResponse: GuestDeletePusherResponse) {
        synchronized("GUEST_UPDATE") {
            // Unlike deleteGuest, the row is deleted outright, whether or not a GuestUpdate exists
            // for it.
            getGuest(guestDeletePusherResponse.guest.syncId)?.let { localGuest ->
                appDatabase.guestDao().deleteGuest(localGuest)
            }
        }
    }

    /**
     * Each guest goes through createGuestFromPusher on its own, and each return there ends only
     * that call. An invalid or already stored guest is skipped while the others are still created.
     */
    fun importGuests(guestImportPusherResponse: GuestImportPusherResponse) {
        guestImportPusherResponse.guests.forEach { remoteGuest ->
            createGuestFromPusher(remoteGuest)
        }
    }

    fun deleteGuests(guestBulkDeletePusherResponse: GuestBulkDeletePusherResponse){
        // The bulk delete by sync ids runs in one DAO call, without chunking and without the lock.
        appDatabase.guestDao().deleteGuests(guestBulkDeletePusherResponse.guestSyncIds)
    }

 // endregion PUSHER

//region Search Methods


    fun searchLiveGuestsOf(
        sessionId: Int?,
        guestListId: Int?,
        eventId: Int,
        searchTerm: String?,
        sortByGuestField: GuestFieldOrder?,
        guestsSortingASC: Boolean
    ): DataSource.Factory<Int, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> {
        // The NOCASE collation and the sort direction are appended to every ORDER BY key below.
        val sortingASCOrDESC = if (guestsSortingASC) "COLLATE NOCASE ASC " else "COLLATE NOCASE DESC "

        val baseSqlQuery: String
        // A positive sessionId takes precedence, then a positive guestListId, otherwise the whole
        // event is searched; null and 0 both count as absent. The session scope also selects the
        // guest's session checked count and skips soft-deleted session links.
        if (sessionId != null && sessionId > 0) {
            val guestCheckInDate =
                ", (SELECT checkedGuests FROM GuestSessionCrossRef WHERE sessionServerId = $sessionId AND guestFk = Guest.guestPk) AS sessionCheckedGuests "
            // seatedFloorplansCounter counts every seat the guest occupies, on any floor plan. The
            // seat joins can repeat a guest once per seat, and the GROUP BY Guest.guestPk below
            // collapses those rows.
            baseSqlQuery =
                "SELECT Guest.*, (SELECT COUNT(*) FROM SeatingMapItemSeat WHERE guestFk = Guest.guestPk) AS seatedFloorplansCounter" + guestCheckInDate +
                        "FROM Guest INNER JOIN GuestSessionCrossRef ON GuestSessionCrossRef.guestFk = Guest.guestPk " + leftJoinSeatingMapsSeats() + leftJoinGuestCustomFields(
                    sortByGuestField
                ) +
                        "WHERE GuestSessionCrossRef.sessionServerId = $sessionId AND Guest.guestDeleted = 0 " +
                        "AND GuestSessionCrossRef.isGuestSessionDeleted = 0 "

        } else if (guestListId != null && guestListId > 0) {
            baseSqlQuery =
                "SELECT Guest.*, (SELECT COUNT(*) FROM SeatingMapItemSeat WHERE guestFk = Guest.guestPk) AS seatedFloorplansCounter FROM Guest " + leftJoinSeatingMapsSeats() + leftJoinGuestCustomFields(
                    sortByGuestField
                ) +
                        "WHERE guestListFk = $guestListId AND Guest.guestDeleted = 0 "
        } else {
            baseSqlQuery =
                "SELECT Guest.*, (SELECT COUNT(*) FROM SeatingMapItemSeat WHERE guestFk = Guest.guestPk) AS seatedFloorplansCounter FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk " + leftJoinSeatingMapsSeats() + leftJoinGuestCustomFields(
                    sortByGuestField
                ) +
                        "WHERE Event.eventServerId = $eventId AND guestDeleted = 0 "
        }
        val whereSqlQueryWithSearchTerm = baseSqlQuery + generateSearchClause(searchTerm)
        val groupClause = whereSqlQueryWithSearchTerm + "GROUP BY Guest.guestPk "
        // Field ids not listed here, including null, sort by first name. In session scope,
        // GUEST_STATUS sorts by the session's checked count instead of the status text.
        val orderClause = when (sortByGuestField?.guestFieldID) {
            GuestFieldsOrderType.LAST_NAME.value -> groupClause +
                    "ORDER BY Guest.lastName $sortingASCOrDESC"
            GuestFieldsOrderType.TOTAL_GUESTS.value -> groupClause +
                    "ORDER BY Guest.totalGuests $sortingASCOrDESC"
            GuestFieldsOrderType.GUEST_STATUS.value -> {
                if (sessionId != null && sessionId > 0){
                    groupClause + "ORDER BY GuestSessionCrossRef.checkedGuests $sortingASCOrDESC"
                } else groupClause + "ORDER BY Guest.guestStatus $sortingASCOrDESC"
            }
            GuestFieldsOrderType.SEATING_COLOR.value -> groupClause +
                    "ORDER BY Guest.seatingMapCategoryRGB $sortingASCOrDESC"
            GuestFieldsOrderType.NOTE.value -> groupClause +
                    "ORDER BY Guest.note $sortingASCOrDESC"
            GuestFieldsOrderType.EMAIL.value -> groupClause +
                    "ORDER BY Guest.email $sortingASCOrDESC"
            GuestFieldsOrderType.PHONE_NUMBER.value -> groupClause +
                    "ORDER BY Guest.phoneNumber $sortingASCOrDESC"
            GuestFieldsOrderType.TWITTER.value -> groupClause +
                    "ORDER BY Guest.twitter $sortingASCOrDESC"
            GuestFieldsOrderType.INSTAGRAM.value -> groupClause +
                    "ORDER BY Guest.instagram $sortingASCOrDESC"
            GuestFieldsOrderType.ORGANIZATION.value -> groupClause +
                    "ORDER BY Guest.organization $sortingASCOrDESC"
            // Custom-field sorting reads the tables added by leftJoinGuestCustomFields, which
            // joins them only when the sort field has a positive eventCustomFieldID. Rows are
            // ordered by the value first, then by the value of the selected option.
            GuestFieldsOrderType.CUSTOM_FIELDS.value -> groupClause +
                    "ORDER BY GuestCustomFieldValue.value $sortingASCOrDESC, EventCustomFieldOption.optionValue $sortingASCOrDESC"
            // The seating sort orders by seat count first, then floor plan name, table label and
            // seat label, all taken from the seat joins.
            GuestFieldsOrderType.SEATING.value -> groupClause +
                    "ORDER BY seatedFloorplansCounter $sortingASCOrDESC, SeatingMap.floorPlanName COLLATE NOCASE $sortingASCOrDESC, SeatingMapItem.itemLabel $sortingASCOrDESC, SeatingMapItemSeat.seatLabel $sortingASCOrDESC "
            GuestFieldsOrderType.SECONDARY_EMAIL.value -> groupClause +
                    "ORDER BY Guest.secondaryEmail $sortingASCOrDESC"

            else -> groupClause +
                    "ORDER BY Guest.firstName $sortingASCOrDESC"
        }
        // This returns a paging DataSource.Factory, so the query runs as pages are loaded.
        return appDatabase.guestDao()
            .searchLiveGuestsAndSeatAndCustomFieldsAndCurrentGuestSessionRawQuery(SimpleSQLiteQuery(
                orderClause
            ))
    }

    fun searchLiveFaceSheetGuestsOf(
        sessionId: Int?,
        guestListId: Int?,
        eventId: Int,
        sortOptionId: Int,
        filterOptionId: Int,
        searchTerm: String?
    ): DataSource.Factory<Int, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> {

        // Only guests flagged includedInFaceSheet are listed. Each scope names a GuestList as gl,
        // which the guest list sort key below reads.
        var baseSqlQuery: String
        if (sessionId != null && sessionId > 0) {
            val guestCheckInDate =
                ", (SELECT checkedGuests FROM GuestSessionCrossRef WHERE sessionServerId = $sessionId AND guestFk = Guest.guestPk) AS sessionCheckedGuests "
            baseSqlQuery =
                "SELECT Guest.*" + guestCheckInDate + "FROM Guest, GuestList gl INNER JOIN GuestSessionCrossRef ON GuestSessionCrossRef.guestFk = Guest.guestPk " +
                        "WHERE GuestSessionCrossRef.sessionServerId = $sessionId AND includedInFaceSheet = 1 AND guestDeleted = 0 " +
                        "AND GuestSessionCrossRef.isGuestSessionDeleted = 0 "
        } else if (guestListId != null && guestListId > 0) {
            baseSqlQuery = "SELECT Guest.* FROM Guest, GuestList gl " +
                    "WHERE guestListFk = $guestListId AND includedInFaceSheet = 1 AND guestDeleted = 0 "
        } else {
            baseSqlQuery =
                "SELECT Guest.* FROM Guest, GuestList gl INNER JOIN GuestList ON gl.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = gl.eventFk " +
                        "WHERE Event.eventServerId = $eventId AND Guest.includedInFaceSheet = 1 AND Guest.guestDeleted = 0 "
        }

        // filter option 0: checked-in guests, 1: confirmed guests, otherwise all statuses
        baseSqlQuery += "AND CASE " + filterOptionId + " " +
                "WHEN 0 THEN Guest.guestStatus = 'Checked-In' " +
                "WHEN 1 THEN Guest.guestStatus = 'Confirmed' " +
                "ELSE Guest.guestStatus IN ('Checked-In', 'Confirmed', 'Unconfirmed', 'Declined') " +
                "END "
        // The search clause comes after the status filter and before GROUP BY, so its leading AND
        // joins the WHERE clause.
        baseSqlQuery += generateSearchClause(searchTerm)
        baseSqlQuery += "GROUP BY Guest.guestPk "

        // Each CASE yields NULL when its option is not selected, so only one key orders the rows:
        // 0 sorts by gl.name, 1 by first name, 2 by last name. With sortOptionId 2 the first two
        // keys are NULL for every row and last name decides. Any other value leaves the order
        // unspecified.
        baseSqlQuery += "ORDER BY CASE " +
                "WHEN " + sortOptionId + " = 0 THEN gl.name " +
                "END COLLATE NOCASE ASC, " +
                "CASE " +
                "WHEN " + sortOptionId + " = 1 THEN Guest.firstName " +
                "END COLLATE NOCASE ASC, " +
                "CASE " +
                "WHEN " + sortOptionId + " = 2 THEN Guest.lastName COLLATE NOCASE " +
                "END ASC"

        return appDatabase.guestDao()
            .searchLiveGuestsAndSeatAndCustomFieldsAndCurrentGuestSessionRawQuery(
                SimpleSQLiteQuery(
                    baseSqlQuery
                )
            )
    }

    fun countSearchLiveGuestsOnSeating(
        eventId: Int,
        searchTerm: String?,
        guestFilters: GuestFilters,
    ): LiveData<Int?> {
        // The inner DISTINCT picks each matching guest once, even when the seat and session joins
        // repeat it. Joining back to Guest then sums the party sizes, so a guest with totalGuests
        // 3 on two seats counts 3, not 6. With no matching guest SUM yields NULL, which the
        // nullable LiveData<Int?> carries.
        var baseSqlQuery =
            "SELECT SUM(Guest.totalGuests) FROM ( SELECT DISTINCT Guest.guestPk AS guestPk, (SELECT COUNT(*) FROM SeatingMapItemSeat WHERE SeatingMapItemSeat.guestFk = Guest.guestPk) AS seatedFloorplansCounter FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk " + leftJoinSeatingMapsSeats() + leftJoinGuestSessions() +
                    "WHERE Event.eventServerId = $eventId AND Guest.guestDeleted = 0 "

        // Guests with a party size of 0 are never counted or listed on seating.
        baseSqlQuery += "AND Guest.totalGuests != 0 "

        // guestFiltersBindArgs fills the placeholders from filterByGuestFilters. Both walk the
        // filters in the same order (guest lists, tables, colors, sessions), so a change to one
        // must be matched in the other.
        baseSqlQuery += filterByGuestFilters(guestFilters)
        baseSqlQuery += generateSearchClause(searchTerm)
        baseSqlQuery += ") x, Guest WHERE x.guestPk = Guest.guestPk"

        return appDatabase.guestDao()
            .countSearchLiveGuestsRawQuery(SimpleSQLiteQuery(
                baseSqlQuery,
                guestFiltersBindArgs(guestFilters)
            ))
    }

    fun searchLiveGuestsOnSeating(
        eventId: Int,
        searchTerm: String?,
        sortByGuestFieldId: Int,
        guestFilters: GuestFilters,
        floorPlanId: Int
    ): DataSource.Factory<Int, GuestWithSeatAndRelationships> {
        // floorplanOrder is 0 for a seat on floorPlanId and the floor plan id otherwise. With
        // floorPlanId 7, a seat on map 7 sorts before one on map 9. Unseated guests have no
        // SeatingMap row and get NULL.
        var baseSqlQuery =
            "SELECT Guest.*, (SELECT COUNT(*) FROM SeatingMapItemSeat WHERE guestFk = Guest.guestPk) AS seatedFloorplansCounter, (CASE WHEN SeatingMap.floorPlanId = $floorPlanId THEN 0 ELSE SeatingMap.floorPlanId END) AS floorplanOrder FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk " + leftJoinSeatingMapsSeats() + leftJoinGuestSessions() +
                    "WHERE Event.eventServerId = $eventId AND guestDeleted = 0 "

        baseSqlQuery += "AND Guest.totalGuests != 0 "

        baseSqlQuery += filterByGuestFilters(guestFilters)
        baseSqlQuery += generateSearchClause(searchTerm)
        baseSqlQuery += "GROUP BY Guest.guestPk "

        val orderClause = when (sortByGuestFieldId) {
            GuestFieldsOrderType.LAST_NAME.value -> "ORDER BY Guest.lastName COLLATE NOCASE ASC"
            // The table sort puts unseated guests first, since their counter of 0 comes first in
            // ascending order. It then sorts by floor plan order with the current plan first, then
            // by item and seat labels.
            GuestFieldsOrderType.TABLE_LABEL.value -> "ORDER BY seatedFloorplansCounter COLLATE NOCASE ASC, floorplanOrder COLLATE NOCASE ASC, SeatingMapItem.itemLabel COLLATE NOCASE ASC, SeatingMapItemSeat.seatLabel COLLATE NOCASE ASC"
            else -> "ORDER BY Guest.firstName COLLATE NOCASE ASC"
        }
        baseSqlQuery += orderClause
        // This uses the same argument list as countSearchLiveGuestsOnSeating, so the count and the
        // list apply the same filters.
        return appDatabase.guestDao().searchLiveSeatingGuestsRawQuery(SimpleSQLiteQuery(
            baseSqlQuery,
            guestFiltersBindArgs(guestFilters)
        ))
    }

    fun searchLiveGuestsOnGuestRelationships(
        eventId: Int,
        searchTerm: String?,
        guestSyncIdsToDiscard: List<String>
    ): DataSource.Factory<Int, Guest> {
        var baseSqlQuery =
            "SELECT Guest.* FROM Guest INNER JOIN GuestList ON GuestList.guestListServerId = Guest.guestListFk INNER JOIN Event ON Event.eventServerId = GuestList.eventFk " + leftJoinSeatingMapsSeats() +
                    "WHERE Event.eventServerId = $eventId AND guestDeleted = 0 "
        val bindArgs = mutableListOf<Any?>()
        // One bound placeholder is added per excluded sync id, so two ids give "AND Guest.syncID
        // NOT IN ( ?, ?) ". An empty list adds nothing, and these are the only bound arguments of
        // the query.
        if (guestSyncIdsToDiscard.isNotEmpty()) {
            baseSqlQuery += "AND Guest.syncID NOT IN ( "
            guestSyncIdsToDiscard.forEachIndexed { index, syncId ->
                baseSqlQuery += "?"
                bindArgs.add(syncId)
                baseSqlQuery += if (index == guestSyncIdsToDiscard.size - 1) ") " else ", "
            }
        }

        val whereSqlQueryWithSearchTerm = baseSqlQuery + generateSearchClause(searchTerm)
        val groupClause = whereSqlQueryWithSearchTerm + "GROUP BY Guest.guestPk "
        val orderClause = groupClause +
                "ORDER BY Guest.firstName COLLATE NOCASE ASC"
        return appDatabase.guestDao()
            .searchLiveGuestsRawQuery(SimpleSQLiteQuery(
                orderClause,
                bindArgs.toTypedArray()
            ))
    }

    fun getDistinctSeatingColorsOfGuestsInEvent(eventId: Int): LiveData<List<String>> {
        return appDatabase.guestDao().getDistinctSeatingColorsOfGuestsInEvent(eventId)
    }

    // endregion Search Methods

    //region Seating

    fun unseatGuest(syncId: String, seatId: Int, floorPlanId: Int) {
        synchronized("GUEST_UPDATE") {
            val guest = getGuest(syncId)
            if (guest != null) {
                // An unknown guest does nothing. The GuestUpdate is fetched before the seat
                // lookup, so an unknown seat returns with a GuestUpdate possibly created but with
                // no flags saved.
                val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(guest.id)

                val localSeat =
                    appDatabase.seatingMapItemSeatDao().getSeatingMapItemSeat(seatId) ?: return
                // The seat's occupant is cleared here but saved last, after the pending seat
                // record and the guest flags.
                localSeat.guestFk = null

                val guestUpdateSeats =
                    guestUpdateSeatsRepository.getOrCreateGuestUpdateSeat(
                        guest.id,
                        seatId,
                        floorPlanId
                    )

                guestUpdateSeats.guestFk = guest.id
                guestUpdateSeats.seatFk = seatId
                // The seat record is kept with isLocallyUnseated true rather than deleted. The
                // removal stays a pending local change for that seat and floor plan.
                guestUpdateSeats.isLocallyUnseated = true
                guestUpdate.seatingMap = true
                guestUpdate.seatingMapCategoryRGB = true
                appDatabase.guestUpdateSeatDao().updateGuestUpdateSeats(guestUpdateSeats)
                appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
                appDatabase.seatingMapItemSeatDao().updateSeatingMapItemSeat(localSeat)
            }
        }
    }

    fun unseatAllGuestsIn(floorPlanServerId: Int) {
        synchronized("GUEST_UPDATE") {
            // Changes are collected for each occupied seat of the floor plan and written in three
            // batches at the end: guest flags, pending seat records, then the seats themselves.
            val guestUpdateList = mutableListOf<GuestUpdate>()
            val guestUpdateSeatsList = mutableListOf<GuestUpdateSeats>()
            val localSeatList = mutableListOf<SeatingMapItemSeat>()
            appDatabase.seatingMapItemSeatDao().getSeatAndGuests(floorPlanServerId)
                .forEach { seat ->
                    seat.seatingMapItemSeat.guestFk = null

                    val guestUpdate =
                        guestUpdateRepository.getOrCreateGuestUpdate(seat.guest.id)
                    guestUpdate.seatingMap = true
                    guestUpdate.seatingMapCategoryRGB = true

                    val guestUpdateSeats =
                        guestUpdateSeatsRepository.getOrCreateGuestUpdateSeat(
                            seat.guest.id,
                            seat.seatingMapItemSeat.id,
                            floorPlanServerId
                        )
                    guestUpdateSeats.guestFk = seat.guest.id
                    guestUpdateSeats.seatFk = seat.seatingMapItemSeat.id
                    guestUpdateSeats.isLocallyUnseated = true

                    guestUpdateList.add(guestUpdate)
                    guestUpdateSeatsList.add(guestUpdateSeats)
                    localSeatList.add(seat.seatingMapItemSeat)
                }

            appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdateList)
            appDatabase.guestUpdateSeatDao().updateGuestUpdateSeats(guestUpdateSeatsList)
            appDatabase.seatingMapItemSeatDao().updateSeatingMapItemSeat(localSeatList)
        }
    }

    fun seatGuest(syncId: String, seatId: Int, floorPlanId: Int, eventId: Int) {
        synchronized("GUEST_UPDATE") {
            val localGuestWithSeats = appDatabase.guestDao().getGuestSeats(syncId)
            val localGuest = localGuestWithSeats?.guest
            val currentGuestSeats =
                localGuestWithSeats?.seatingMapItemWithSeatingMap ?: emptyList()
            val localEvent = appDatabase.eventDao().getEvent(eventId)
            val localSeat = appDatabase.seatingMapItemSeatDao().getSeatingMapItemSeat(seatId)

            // Nothing happens without the guest's seat data, the guest or the event. The old seats
            // are cleared before the target seat is checked, so an unknown seatId leaves the guest
            // unseated.
            if (localGuestWithSeats != null && localGuest != null && localEvent != null) {
                val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(localGuest.id)
                // Fetched before unseating. If the target seat was the guest's old seat, this
                // instance is written last with isLocallyUnseated false, so the guest ends up
                // seated.
                val guestUpdateSeats =
                    guestUpdateSeatsRepository.getOrCreateGuestUpdateSeat(
                        localGuest.id,
                        seatId,
                        floorPlanId
                    )

                // Only the first seat on the target floor plan is taken; in events that allow
                // multiple floor plans, that is the seat freed below.
                val currentFloorPlanSeat =
                    currentGuestSeats.firstOrNull { it.seatingMapItemWithSeatingMap.seatingMap.floorPlanId == floorPlanId }
                // If client only allows seating in one floorplan - remove guest from all other seats on all floorplans
                if (!localEvent.allowSeatingInMultipleFloorPlans) {
                    // Events limited to one floor plan free every seat the guest holds, on every
                    // floor plan.
                    unseatGuestFromAllSeats(syncId, currentGuestSeats)
                } else { // If client allows seating in multiple floorplans - remove guest from the selected seat on floorplan
                    currentFloorPlanSeat?.let {
                        unseatGuest(syncId, it.seatingMapItemSeat.id, floorPlanId)
                    }
                }

                // The seat record, the guest flags and the analytics event follow only when the
                // target seat exists.
                if (localSeat != null) {
                    localSeat.guestFk = localGuest.id
                    guestUpdateSeats.guestFk = localGuest.id
                    guestUpdateSeats.seatFk = seatId
                    guestUpdateSeats.isLocallyUnseated = false
                    guestUpdate.seatingMap = true
                    guestUpdate.seatingMapCategoryRGB = true
                    appDatabase.seatingMapItemSeatDao().updateSeatingMapItemSeat(listOf(localSeat))
                    appDatabase.guestUpdateSeatDao().updateGuestUpdateSeats(guestUpdateSeats)
                    appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)

                    SegmentManager.getInstance()
                        .sendSegmentEventWithEventId("Guest Seated", eventId, context)
                }
            }
        }
    }

    //endregion Seating

    fun getLiveConfirmedGuestsOfEvent(eventServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveConfirmedGuestsOfEvent(eventServerId)

    fun getLiveCheckedGuestsOfEvent(eventServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveCheckedGuestsOfEvent(eventServerId)

    fun getLiveConfirmedGuestsOfGuestList(guestListServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveConfirmedGuestsOfGuestList(guestListServerId)

    fun getLiveCheckedGuestsOfGuestList(guestListServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveCheckedGuestsOfGuestList(guestListServerId)

    fun getLiveTotalGuestsOfSession(sessionServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveTotalGuestsOfSession(sessionServerId)

    fun getLiveCheckedGuestsOfSession(sessionServerId: Int): LiveData<Int> =
        appDatabase.guestDao().getLiveCheckedGuestsOfSession(sessionServerId)

    fun getLiveGuestWithServerId(guestServerId: Int): LiveData<Guest> =
        appDatabase.guestDao().getLiveGuestWithServerId(guestServerId)

    fun getGuestWithServerId(guestServerId: Int): Guest? =
        appDatabase.guestDao().getGuestWithServerId(guestServerId)

    fun revertCheckInOfGuestInSession(guestId: Int, sessionServerId: Int) {
        synchronized("GUEST_UPDATE") {
            // The session check-in is reset to no date and 0 whatever its state, and the main
            // event check-in is left as it is. The change is flagged the same way as in
            // checkInGuestInSession.
            appDatabase.guestSessionDao()
                .updateCheckInDateOfGuestInSession(null, 0, guestId, sessionServerId)
            val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(guestId)
            guestUpdate.sessions = true
            appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
            guestUpdateSessionRepository.updateOrCreateGuestUpdateSession(guestId, sessionServerId)
        }
    }

    fun updateGuestsSeatingFromPusher(remoteGuests: List<GuestSeatingPusherResponse>, eventServerId: Int) {
        //map remote GuestSeatingPusherResponse to GuestResponse to reuse merge methods
        val guestResponse = remoteGuests.map { remoteGuest -> GuestResponse(
            remoteGuest.guestId,
            seatsResponse = remoteGuest.seatsResponse, seatingMapCategoryRGB = remoteGuest.seatingMapCategoryRGB)
        }

        // The lock is taken per entry. The guest's GuestUpdate is passed to the seat merge
        // together with the event's seats.
        guestResponse.forEach { guest ->
            synchronized("GUEST_UPDATE") {
                // This return leaves only the current forEach step. A guest that is not stored
                // locally is skipped, and the remaining entries are still merged.
                val localGuest = appDatabase.guestDao().getGuestWithGuestUpdate(guest.guestId) ?: return@forEach
                mergeSeatOfGuests(listOf(localGuest.guest), listOf(guest), localGuest.guestUpdate, eventServerId)
            }
        }
    }


    fun getGuestAndCovidCertificate(guestSyncId: String): GuestAndCovidCertificate? {
        return appDatabase.guestDao()
            .getGuestCovidCertificate(guestSyncId)
    }

    fun createCovidCertificate(
        isApproved: Boolean,
        covidCertificate: CovidCertificate,
        eventServerId: Int,
        guestSyncId: String
    ) {
        // Nothing is stored for an unknown guest. The previous certificate is deleted before the
        // new one is inserted. The reviewer fields come from the current user and are null when
        // there is none.
        synchronized("GUEST_UPDATE") {
            val guestAndCovidCertificate =
                getGuestAndCovidCertificate(guestSyncId)

            val event = appDatabase.eventDao().getEvent(eventServerId)
            val currentUser = appDatabase.userDao().getCurrentUser()
            if (guestAndCovidCertificate != null) {
                //Delete old certificate
                if (guestAndCovidCertificate.covidCertificate?.covidCertificate != null) {
                    appDatabase.covidCertificateDao()
                        .deleteCovidCertificate(guestAndCovidCertificate.covidCertificate.covidCertificate)
                }

                //Save certificate
                covidCertificate.apply {
                    reviewedByUserID = currentUser?.userServerId
                    reviewedByUserName = currentUser?.username
                    reviewDateTime = getCurrentDate()
                    this.isApproved = isApproved
                    guestFk = guestAndCovidCertificate.guest.id
                }
                // For an event that disables storing certificates, the personal fields are cleared
                // before the insert and no sub-certificate rows are stored. When the event is
                // missing, neither comparison holds: the personal fields are kept, but no
                // sub-certificate is stored.
                if (event?.saveCovidCertificateEnabled == false){
                    covidCertificate.dateOfBirth = null
                    covidCertificate.version = null
                    covidCertificate.surname = null
                    covidCertificate.forename = null
                    covidCertificate.certificateIssuer = null
                    covidCertificate.uniqueCertificateIdentifier = null
                }
                val certificateFk = appDatabase.covidCertificateDao().insertCertificate(covidCertificate)
                if (event?.saveCovidCertificateEnabled == true) {

                    val vaccinationCertificate = covidCertificate.vaccinationCertificate
                    val testCertificate = covidCertificate.testCertificate
                    val recoveryCertificate = covidCertificate.recoveryCertificate
                    // At most one sub-certificate is stored: the first non-null one in the order
                    // vaccination, test, recovery. It is linked to the row id of the new
                    // certificate.
                    if (vaccinationCertificate != null) {
                        vaccinationCertificate.covidCertificateFK = certificateFk.toInt()
                        appDatabase.covidVaccinationCertificateDao()
                            .insertCertificates(listOf(vaccinationCertificate))
                    } else if (testCertificate != null) {
                        testCertificate.covidCertificateFK = certificateFk.toInt()
                        appDatabase.covidTestCertificateDao()
                            .insertCertificates(listOf(testCertificate))
                    } else if (recoveryCertificate != null) {
                        recoveryCertificate.covidCertificateFK = certificateFk.toInt()
                        appDatabase.covidRecoveryCertificateDao()
                            .insertCertificates(listOf(recoveryCertificate))
                    }
                }
                val localGuest = guestAndCovidCertificate.guest

                var guestUpdate = appDatabase.guestUpdateDao()
                    .getGuestUpdate(localGuest.id)
                //Create guest update
                if (guestUpdate == null) {
                    guestUpdate = GuestUpdate(guestFk = localGuest.id)
                    appDatabase.guestUpdateDao().insertGuestUpdate(guestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                }
                // The certificate is flagged for sync whether it was approved or rejected.
                guestUpdate?.covidCertificate = true
                guestUpdate?.let { appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun deleteCovidCertificate(covidCertificate: CovidCertificate, guestSyncId: String) {
        synchronized("GUEST_UPDATE") {
            val guestAndCovidCertificate =
                getGuestAndCovidCertificate(guestSyncId)
            if (guestAndCovidCertificate != null) {
                // The certificate is marked for deletion and kept until sync rather than deleted.
                // The object passed in is what gets updated, not the one loaded for the guest.
                covidCertificate.isCertificateToDelete = true
                appDatabase.covidCertificateDao()
                    .updateCovidCertificate(covidCertificate)

                val localGuest = guestAndCovidCertificate.guest

                var guestUpdate = appDatabase.guestUpdateDao()
                    .getGuestUpdate(localGuest.id)
                //Create guest update
                if (guestUpdate == null) {
                    guestUpdate = GuestUpdate(guestFk = localGuest.id)
                    appDatabase.guestUpdateDao().insertGuestUpdate(guestUpdate)
                    guestUpdate = appDatabase.guestUpdateDao().getGuestUpdate(localGuest.id)
                }
                guestUpdate?.covidCertificate = true
                guestUpdate?.let { appDatabase.guestUpdateDao().updateGuestUpdate(it) }
            }
        }
    }

    fun getGuestSession(guestPk: Int, sessionServerId: Int): GuestWithSessions? {
        return appDatabase.guestSessionDao().getGuestSession(guestPk, sessionServerId)
    }

    fun addGuestToSession(eventServerId: Int, guest: Guest, sessionServerId: Int, autoCheckInEnabled: Boolean){
        synchronized("GUEST_UPDATE") {
            // New links start with 0 checked and not deleted. With auto check-in,
            // checkInGuestInSession reenters the same lock, sees a count of 0 and records the main
            // guest with count 1. For sessions with checkMainEventGuest, it also checks the guest
            // into the event.
            val newGuestSession = GuestSessionCrossRef(
                null, guest.id, sessionServerId, 0, false)
            appDatabase.guestSessionDao().insertGuestSession(newGuestSession)
            if (autoCheckInEnabled) {
                checkInGuestInSession(guest.id, sessionServerId, eventServerId)
            }
            // checkInGuestInSession also sets the session flag and record; doing it here covers
            // the case without auto check-in.
            val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(guest.id)
            guestUpdate.sessions = true
            appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
            guestUpdateSessionRepository.updateOrCreateGuestUpdateSession(
                guest.id,
                sessionServerId
            )
        }
    }

    fun saveGuestSessions(guestId: Int, selectedSessions: List<EditGuestSessionData>) {
        synchronized("GUEST_UPDATE") {
            // Unlike in addGuest and editGuest, the GuestUpdate is saved right after
            // editGuestSessions sets its flag.
            val guestUpdate = guestUpdateRepository.getOrCreateGuestUpdate(guestId)
            editGuestSessions(guestUpdate, guestId, selectedSessions)
            appDatabase.guestUpdateDao().updateGuestUpdate(guestUpdate)
        }
    }

    fun getLiveGuestSeats(guestSyncId: String): LiveData<GuestWithSeats?> =
        appDatabase.guestDao().getLiveGuestSeats(guestSyncId)

    //region Private Functions

    private fun generateSearchClause(searchTerm: String?): String {
        // Each space-separated word adds its own AND term, so all words must match, in any order.
        // Words are lowercased because GLOB is case-sensitive and allGuestFieldValues is stored
        // lowercase. The bracket requires a non-alphanumeric character right before each word,
        // such as the space between values, so "Ann Lee" matches " anna lee " but not " joann lee
        // ".
        var searchClauseQuery = ""
        if (!searchTerm.isNullOrEmpty()) {
            // replace non-breaking spaces and split string
            val searchArgs = searchTerm.replace("\u00a0", " ").split(" ")
            for (searchArg in searchArgs) {
                // search args should be case-insensitive
                val lowercaseSearchArgs = searchArg.lowercase(Locale.getDefault())
                val searchArgNoSpecCharacters = lowercaseSearchArgs.removeSpecialCharacters()
                if (searchArgNoSpecCharacters != null) {
                    searchClauseQuery += "AND Guest.allGuestFieldValues " +
                            "GLOB '*[^a-zA-Z0-9]${searchArgNoSpecCharacters}*' "
                }
            }
        }
        return searchClauseQuery
    }

    private fun unseatGuestFromAllSeats(
        syncId: String,
        guestSeats: List<SeatingMapItemSeatWithItemAndSeatingMap>
    ) {
        // Each seat is freed through unseatGuest with its own floor plan id, so each seat gets its
        // own pending seat record.
        guestSeats.forEach { seat ->
            unseatGuest(syncId, seat.seatingMapItemSeat.id, seat.seatingMapItemWithSeatingMap.seatingMap.floorPlanId)
        }
    }

    private fun mergeSeatOfGuests(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        guestUpdate: GuestUpdate? = null,
        eventServerId: Int
    ) {
        val eventSeats = appDatabase.seatingMapItemSeatDao().getSeatingMapItemSeatsForEvent(eventServerId)
        // Event seats are indexed by seat number, item number and floor plan id joined with
        // underscores, so seat 4 of item 12 on floor plan 3 gives "4_12_3". If two seats share a
        // key, associateBy keeps the last one.
        val localAndRemoteSeats = eventSeats
            .associateBy { it.seatingMapItemSeat.seatNumber.toString()+"_"+it.seatingMapItem.seatingMapItem.itemNumber+"_"+it.seatingMapItem.seatingMap.floorPlanId }

        GuestSeatsRepository(appDatabase).mergeSeatOfGuests(localGuests, remoteGuests, guestUpdate, localAndRemoteSeats)
    }

    private fun mergeCustomFields(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        eventCustomFields: List<EventCustomField>,
        guestUpdate: GuestUpdate? = null,
        isUpdate: Boolean = false
    ) {
        // Pending local custom field edits stop the whole merge, options included. A remote guest
        // with no values leaves the local values untouched, even in update mode. Otherwise update
        // mode deletes the guest's values before the remote ones are batch-inserted.
        if (guestUpdate?.customFields == true) return
        val guestCustomFieldValuesToInsert = mutableListOf<GuestCustomFieldValue>()
        localGuests.forEach { local ->
            val remote =
                remoteGuests.find { remoteGuest -> remoteGuest.syncID == local.syncID }
            if (!remote?.customFieldValues.isNullOrEmpty()) {
                if (isUpdate) {
                    appDatabase.guestCustomFieldValueDao().deleteAllGuestCustomFieldValues(local.id)
                }
                remote?.customFieldValues?.forEach { customFieldValue ->
                    guestCustomFieldValuesToInsert.add(
                        GuestCustomFieldValue(
                            guestFk = local.id,
                            value = customFieldValue.value,
                            eventCustomFieldFk = customFieldValue.eventCustomFieldId
                        )
                    )
                }
            }
        }
        if (guestCustomFieldValuesToInsert.isNotEmpty()) {
            appDatabase.guestCustomFieldValueDao()
                .insertGuestCustomFieldValues(guestCustomFieldValuesToInsert)
        }

        // The options are merged after the insert because they need the ids of the new value rows,
        // which mergeCustomFieldOptions reads back.
        mergeCustomFieldOptions(localGuests, remoteGuests, eventCustomFields)
    }

    private fun mergeCustomFieldOptions(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        eventCustomFields: List<EventCustomField>
    ) {
        val guestCustomFieldOptionsSelectedToInsert = mutableListOf<GuestCustomFieldOptionsSelected>()
        // The values of all the event's custom fields are loaded once for all guests. Each remote
        // value is matched to its stored row by guest id and custom field id, taking the first
        // match. Only options with isSelected produce a row.
        val localGuestCustomFieldValues =
            appDatabase.guestCustomFieldValueDao().getAllCustomFieldsIn(eventCustomFields.map { it.eventCustomFieldServerId })

        localGuests.forEach { local ->
            val remote =
                remoteGuests.find { remoteGuest -> remoteGuest.syncID == local.syncID }
            if (!remote?.customFieldValues.isNullOrEmpty()) {
                remote?.customFieldValues?.forEach { customFieldValue ->
                    val options = customFieldValue.options
                    if (!options.isNullOrEmpty()) {
                        localGuestCustomFieldValues.find { it.guestFk == local.id && it.eventCustomFieldFk == customFieldValue.eventCustomFieldId}?.let { guestCustomFieldValue ->
                            options.forEach { selectedOption ->
                                if (selectedOption.isSelected) {
                                    guestCustomFieldOptionsSelectedToInsert.add(
                                        GuestCustomFieldOptionsSelected(
                                            guestCustomFieldValueFk = guestCustomFieldValue.id,
                                            optionFk = selectedOption.optionId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        if (guestCustomFieldOptionsSelectedToInsert.isNotEmpty()) {
            appDatabase.guestCustomFieldValueOptionsSelectedDao()
                .insertGuestCustomFieldValueOptionSelected(guestCustomFieldOptionsSelectedToInsert)
        }
    }

    private fun mergeGuestSession(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        guestUpdate: GuestUpdate? = null,
        isUpdate: Boolean = false
    ) {
        // Pending session edits stop the merge. A null session list leaves the local links
        // untouched, but an empty list in update mode deletes them all and inserts none. Remote
        // UTC check-in times become Dates through epoch milliseconds, and a missing time stays
        // null.
        if (guestUpdate?.sessions == true) return
        val guestSessionsToInsert = mutableListOf<GuestSessionCrossRef>()
        localGuests.forEach { local ->
            val remote =
                remoteGuests.find { remoteGuest -> remoteGuest.syncID == local.syncID }
            remote?.sessions?.let { remoteSessions ->
                if (isUpdate) {
                    appDatabase.guestSessionDao().deleteAllGuestSessions(local.id)
                }
                remoteSessions.forEach { guestSession ->
                    val checkInDate = guestSession.checkInDateUTC?.toEpochMilliseconds()?.let { Date(it) }
                    guestSessionsToInsert.add(
                        GuestSessionCrossRef(
                            checkInDate = checkInDate,
                            guestFk = local.id,
                            sessionServerId = guestSession.sessionId,
                            checkedGuests = guestSession.checkedGuests
                        )
                    )
                }
            }
        }
        if (guestSessionsToInsert.isNotEmpty()) {
            appDatabase.guestSessionDao().insertGuestSessions(guestSessionsToInsert)
        }
    }

    private fun editGuestSessions(
        guestUpdate: GuestUpdate,
        guestId: Int,
        selectedSessions: List<EditGuestSessionData>
    ) {
        // The guest's session links, soft-deleted ones included, are compared with the selection.
        // A selected new session is inserted. A selected but soft-deleted link is hard-deleted and
        // inserted fresh, so its check-in restarts at 0. A selected live link is kept, and
        // unselected leftovers are soft-deleted. With links {1,2,3}, 3 deleted, and selection
        // {2,3,4}: 4 is inserted, 3 recreated, 2 kept and 1 marked deleted.
        val currentGuestSessions = mutableListOf<Session>()
        val localGuestSessions = appDatabase.guestSessionDao().getAllGuestSessions(guestId)
        localGuestSessions.map { guestSession -> currentGuestSessions.add(guestSession.session) }
        val sessionsIdsToInsert = mutableListOf<Int>()
        selectedSessions.forEach { selectedSession ->
            val selectedSessionInGuestSessions =
                currentGuestSessions.find { it.sessionServerId == selectedSession.sessionId }
            // add session if selected and is not in list of guest sessions
            if (selectedSessionInGuestSessions == null) {
                sessionsIdsToInsert.add(selectedSession.sessionId)
            } else {
                //if guest session was deleted previously reset isDeleted flag
                val selectedSessionInLocalGuestSessions =
                    localGuestSessions.find { it.session.sessionServerId == selectedSession.sessionId }
                if (selectedSessionInLocalGuestSessions?.guestSessionCrossRef?.isGuestSessionDeleted == true) {
                    appDatabase.guestSessionDao().deleteGuestSession(guestId,
                        selectedSessionInGuestSessions.sessionServerId)
                    sessionsIdsToInsert.add(selectedSession.sessionId)
                }
                currentGuestSessions.remove(selectedSessionInGuestSessions)
            }
        }
        if (sessionsIdsToInsert.isNotEmpty()) {
            // Each inserted or soft-deleted session raises the sessions flag and gets its own
            // pending session record.
            guestUpdate.sessions = true
            sessionsIdsToInsert.forEach { id ->
                val newGuestSession = GuestSessionCrossRef(null,
                    guestId, id, 0, false)
                appDatabase.guestSessionDao().insertGuestSession(newGuestSession)

                guestUpdateSessionRepository.updateOrCreateGuestUpdateSession(
                    guestId,
                    id
                )
            }
        }
        // delete not selected sessions
        if (currentGuestSessions.isNotEmpty()) {
            // Links that are already soft-deleted but still unselected are marked and recorded
            // again.
            guestUpdate.sessions = true
            currentGuestSessions.forEach { notSelectedSession ->
                val guestSession =
                    localGuestSessions.find { it.session.sessionServerId ==  notSelectedSession.sessionServerId } // find guest session and convert to isDeleted field
                guestSession?.let {
                    it.guestSessionCrossRef.isGuestSessionDeleted = true
                    appDatabase.guestSessionDao().updateGuestSession(it.guestSessionCrossRef)

                    guestUpdateSessionRepository.updateOrCreateGuestUpdateSession(
                        guestId,
                        notSelectedSession.sessionServerId
                    )
                }
            }
        }
    }

    private fun editCustomFields(
        guestUpdate: GuestUpdate,
        guestId: Int,
        selectedCustomFields: List<EditGuestCustomFieldValueData>
    ) {
        // Every selected field is written fresh: a stored value is deleted and recreated even when
        // unchanged, so the customFields flag is set whenever the selection is not empty. With
        // stored {A, B} and selection {A, C}, A is deleted and recreated, C is created and B is
        // deleted. An empty selection deletes all stored values.
        val currentGuestCustomFieldValues =
            appDatabase.guestCustomFieldValueDao().getCustomFieldValuesOfGuest(guestId)?.toMutableList() ?: mutableListOf()
        val customFieldValuesToCreate = mutableListOf<EditGuestCustomFieldValueData>()
        selectedCustomFields.forEach { selectedCustomField ->
            val selectedCustomFieldInGuestCustomFieldValues =
                currentGuestCustomFieldValues.find { it.eventCustomFieldFk == selectedCustomField.eventCustomFieldId }
            // add custom field id if selected and is not in list of current guest custom field values
            if (selectedCustomFieldInGuestCustomFieldValues == null) {
                customFieldValuesToCreate.add(selectedCustomField)
            } else {
                // if found in current list delete it and create it again with the selected value
                currentGuestCustomFieldValues.remove(selectedCustomFieldInGuestCustomFieldValues)
                appDatabase.guestCustomFieldValueDao()
                    .deleteGuestCustomFieldValue(selectedCustomFieldInGuestCustomFieldValues)
                customFieldValuesToCreate.add(selectedCustomField)
            }
        }
        // insert selected values
        if (customFieldValuesToCreate.isNotEmpty()) {
            guestUpdate.customFields = true
            customFieldValuesToCreate.forEach { customFieldValueToInsert ->
                if (customFieldValueToInsert.eventCustomFieldId != null) {
                    // Entries without a custom field id never reach this point, although they
                    // still raised the flag above.
                    val guestCustomFieldValue = GuestCustomFieldValue(
                        guestFk = guestId,
                        value = customFieldValueToInsert.value,
                        eventCustomFieldFk = customFieldValueToInsert.eventCustomFieldId
                    )
                    val customFieldValueId =
                        appDatabase.guestCustomFieldValueDao()
                            .insertGuestCustomFieldValue(guestCustomFieldValue)

                    // Each selected option is inserted with the id of the new value. The
                    // destructuring takes the first component of each option.
                    for ((optionId) in customFieldValueToInsert.selectedOptions) {
                        appDatabase.guestCustomFieldValueOptionsSelectedDao()
                            .insertGuestCustomFieldValueOptionSelected(
                                listOf(
                                    GuestCustomFieldOptionsSelected(
                                        guestCustomFieldValueFk = customFieldValueId.toInt(),
                                        optionFk = optionId.toInt()
                                    )
                                )
                            )
                    }
                }

            }
        }
        // delete not selected custom field values
        if (currentGuestCustomFieldValues.isNotEmpty()) {
            guestUpdate.customFields = true
            currentGuestCustomFieldValues.forEach { notSelectedCustomField ->
                appDatabase.guestCustomFieldValueDao()
                    .deleteGuestCustomFieldValue(notSelectedCustomField)
            }
        }
    }

    /**
     * Returns false on the first custom field value or session that the event does not know, while
     * missing lists pass. For example, with event fields 10 and 11, a value for field 12 fails.
     */
    private fun isValidGuest(
        eventCustomFields: List<EventCustomField>,
        sessions: List<Session>,
        guestResponse: GuestResponse
    ): Boolean {
        // Check valid custom fields
        guestResponse.customFieldValues?.forEach { customFieldValue ->
            if (!eventCustomFields.any { customField -> customField.eventCustomFieldServerId == customFieldValue.eventCustomFieldId }) {
                return false
            }
        }
        // Check valid guest sessions
        guestResponse.sessions?.forEach { session ->
            if (!sessions.any { sessionInValidList -> sessionInValidList.sessionServerId == session.sessionId }) {
                return false
            }
        }
        return true
    }

    private fun generateAllGuestFieldsValue(remoteGuest: GuestResponse, guestFields: List<GuestFieldOrder>?): String? {
        // Builds the search text from the fields in the event's order. With no field order the
        // result is null, and a NULL value never matches a GLOB term. The text starts with a space
        // and each value adds one, so first name Ann and last name Lee give " Ann Lee " before
        // special characters are removed and the text is lowercased. Status, party size and
        // country code are never included.
        var allGuestFields: String? = null
        if (!guestFields.isNullOrEmpty()) {
            allGuestFields = " "
            guestFields.forEach { guestField ->
                var guestFieldValue: String? = null
                when (guestField.guestFieldID) {
                    GuestFieldsOrderType.FIRST_NAME.value -> guestFieldValue = remoteGuest.firstName
                    GuestFieldsOrderType.LAST_NAME.value -> guestFieldValue = remoteGuest.lastName
                    GuestFieldsOrderType.NOTE.value -> guestFieldValue = remoteGuest.note
                    GuestFieldsOrderType.EMAIL.value -> guestFieldValue = remoteGuest.email
                    GuestFieldsOrderType.TWITTER.value -> guestFieldValue = remoteGuest.twitter
                    GuestFieldsOrderType.INSTAGRAM.value -> guestFieldValue = remoteGuest.instagram
                    GuestFieldsOrderType.PHONE_NUMBER.value -> guestFieldValue =
                        remoteGuest.phoneNumber
                    GuestFieldsOrderType.ORGANIZATION.value -> guestFieldValue =
                        remoteGuest.organization
                    GuestFieldsOrderType.CUSTOM_FIELDS.value -> {
                        val customFieldId = guestField.eventCustomFieldID
                        if (customFieldId != null && customFieldId != 0) {
                            val guestCustomField =
                                remoteGuest.customFieldValues?.find { guestCustomField -> guestCustomField.eventCustomFieldId == customFieldId }
                            if (guestCustomField != null) {
                                //Get all selected options value
                                val options = guestCustomField.options
                                if (!options.isNullOrEmpty()) {
                                    for (option in options) {
                                        if (option.isSelected) {
                                            // The selected option values of a custom field are
                                            // added before the field's own text value.
                                            allGuestFields += (option.optionValue) + " "
                                        }
                                    }
                                }
                                guestFieldValue = guestCustomField.value
                            }
                        }
                    }
                    GuestFieldsOrderType.EXTERNAL_ID.value -> guestFieldValue = remoteGuest.externalId
                    GuestFieldsOrderType.SALUTATION.value -> guestFieldValue = remoteGuest.salutation
                    GuestFieldsOrderType.SECONDARY_EMAIL.value -> guestFieldValue = remoteGuest.secondaryEmail
                }
                if (!guestFieldValue.isNullOrEmpty()) {
                    allGuestFields += "$guestFieldValue "
                }
            }
            allGuestFields = allGuestFields?.removeSpecialCharacters()?.lowercase(Locale.getDefault())
        }
        return allGuestFields
    }

    private fun leftJoinGuestCustomFields(sortByGuestField: GuestFieldOrder?): String {
        // The joins are limited to the sort field, so each guest gets only that field's value and
        // its selected options. Without a positive id, nothing is joined.
        var leftJoinClause = ""
        sortByGuestField?.eventCustomFieldID?.let { eventCustomFieldID ->
            if (eventCustomFieldID > 0) {
                leftJoinClause =
                    "LEFT JOIN GuestCustomFieldValue ON GuestCustomFieldValue.guestFk = Guest.guestPk AND GuestCustomFieldValue.eventCustomFieldFk = ${sortByGuestField.eventCustomFieldID} " +
                            " LEFT JOIN GuestCustomFieldOptionsSelected ON GuestCustomFieldOptionsSelected.guestCustomFieldValueFk = GuestCustomFieldValue.guestCustomFieldValuePk" +
                            " LEFT JOIN EventCustomFieldOption ON EventCustomFieldOption.optionServerId = GuestCustomFieldOptionsSelected.optionFk "
            }
        }
        return leftJoinClause
    }

    private fun leftJoinSeatingMapsSeats(): String {
        // The joins run from guest to seat to item to seating map. Left joins keep unseated guests
        // with NULL seat columns, and a guest on n seats yields n rows until GROUP BY.
        return "LEFT JOIN SeatingMapItemSeat ON SeatingMapItemSeat.guestFk = Guest.guestPk " +
                " LEFT JOIN SeatingMapItem ON SeatingMapItem.seatingMapItemPk = SeatingMapItemSeat.seatingMapItemFk" +
                " LEFT JOIN SeatingMap ON SeatingMap.seatingMapPk = SeatingMapItem.seatingMapFk "
    }

    private fun leftJoinGuestSessions(): String {
        // This lets the sessionIds filter reference GuestSessionCrossRef; a guest in several
        // sessions yields several rows.
        return "LEFT JOIN GuestSessionCrossRef ON GuestSessionCrossRef.guestFk = Guest.guestPk "
    }

     private fun filterByGuestFilters(guestFilters: GuestFilters): String {
         // Returns AND fragments that are appended to a WHERE clause. Id lists become ?
         // placeholders, while statuses and seating states are written in as literals and bind
         // nothing.
         var filter = ""

         if (guestFilters.guestListIds.isNotEmpty()) {
             filter += "AND Guest.guestListFk IN ("
             filter += fillQueryWithValues(guestFilters.guestListIds)
             filter += ") "
         }

         // Status ids are enum ordinals mapped to the stored text, so a list with only the
         // CHECKED_IN ordinal gives "AND Guest.guestStatus IN ('Checked-In' ) ". An empty list
         // defaults to Checked-In and Confirmed, so seating never lists Unconfirmed or Declined
         // guests.
         if (guestFilters.guestStatusIds.isNotEmpty()) {
             filter += "AND Guest.guestStatus IN ("
             for (i in 0 until guestFilters.guestStatusIds.size) {
                 when (guestFilters.guestStatusIds[i].toInt()) {
                     SeatingGuestStatusFilterOptions.CHECKED_IN.ordinal -> filter += "'Checked-In' "
                     SeatingGuestStatusFilterOptions.CONFIRMED.ordinal -> filter += "'Confirmed' "
                 }

                 if (i != guestFilters.guestStatusIds.size - 1) filter += ", "
             }
             filter += ") "
         } else {
             filter += "AND Guest.guestStatus IN ('Checked-In', 'Confirmed') "
         }

         if (guestFilters.tables.isNotEmpty()) {
             filter += "AND SeatingMapItem.itemId IN ("
             filter += fillQueryWithValues(guestFilters.tables)
             filter += ") "
         }

         // Choosing no seating state, or every one, adds no condition; otherwise the chosen states
         // are ORed inside parentheses. With current floor plan and unseated chosen on floor plan
         // 5, this gives "AND (seatedFloorplansCounter > 0 AND SeatingMap.floorPlanId = 5 OR
         // seatedFloorplansCounter == 0 )". AND binds tighter than OR, so each option stays one
         // term.
         if (guestFilters.seatingStatus.isNotEmpty() && guestFilters.seatingStatus.size != SeatingGuestSeatingStatusFilterOptions.values().size) {
             filter += "AND ("
             var operatorCounter = 0
             if (guestFilters.seatingStatus.any { it.toInt() == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_ALL_FLOORPLANS.ordinal }) {
                 filter += "seatedFloorplansCounter > 0"
                 operatorCounter++
             }
             if (guestFilters.seatingStatus.any { it.toInt() == SeatingGuestSeatingStatusFilterOptions.SEATED_ON_CURRENT_FLOORPLAN.ordinal }) {
                 if (operatorCounter > 0) {
                     filter += " OR "
                 }
                 filter += "seatedFloorplansCounter > 0 AND SeatingMap.floorPlanId = ${guestFilters.currentFloorPlanId}"
                 operatorCounter++
             }
             if (guestFilters.seatingStatus.any { it.toInt() == SeatingGuestSeatingStatusFilterOptions.UNSEATED.ordinal }) {
                 if (operatorCounter > 0) {
                     filter += " OR "
                 }
                 filter += "seatedFloorplansCounter == 0"
             }
             filter += " )"
         }

         if (guestFilters.seatColors.isNotEmpty()) {
             filter += "AND Guest.seatingMapCategoryRGB IN ("
             filter += fillQueryWithValues(guestFilters.seatColors)
             filter += ") "
         }

         if (guestFilters.sessionIds.isNotEmpty()) {
             filter += "AND GuestSessionCrossRef.sessionServerId IN ("
             filter += fillQueryWithValues(guestFilters.sessionIds)
             filter += ") "
         }
         return filter
    }

    private fun fillQueryWithValues(values: List<Any?>): String {
        // Three values give "? , ? , ? ", and an empty list gives an empty string, so callers
        // check for values first.
        var content = ""
        for (i in 0 until values.size) {
            content += "? "
            if (i != values.size-1) content += ", "
        }

        return content
    }

    private fun guestFiltersBindArgs(guestFilters: GuestFilters): Array<Any?> {
        // The arguments are added in the placeholder order of filterByGuestFilters, each converted
        // to a string.
        val args = mutableListOf<Any?>()
        if (guestFilters.guestListIds.isNotEmpty()) args.addAll(guestFilters.guestListIds.map { "$it" })
        if (guestFilters.tables.isNotEmpty()) args.addAll(guestFilters.tables.map { "$it" })
        if (guestFilters.seatColors.isNotEmpty()) args.addAll(guestFilters.seatColors.map { "$it" })
        if (guestFilters.sessionIds.isNotEmpty()) args.addAll(guestFilters.sessionIds.map { "$it" })
        return args.toTypedArray()
    }

    //endregion Private Functions

    private fun mergeCovidCertificatesOfGuests(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        guestUpdate: GuestUpdate? = null,
        isUpdate: Boolean = false
    ) {
        // A new certificate repository is created per call, and the GuestUpdate and update mode
        // are passed on unchanged.
        CovidCertificatesRepository(
            appDatabase
        ).mergeCovidCertificatesOfGuests(localGuests, remoteGuests, guestUpdate, isUpdate)
    }

    private fun mergeGuestAttachments(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        isUpdate: Boolean = false
    ) {
        // This is the only use of apiClient in this class.
        GuestAttachmentRepository(
            appDatabase,
            apiClient
        ).mergeGuestAttachmentsOfGuests(
            localGuests,
            remoteGuests,
            isUpdate
        )
    }

    private fun mergeGuestRelationships(
        guestSyncId: String,
        eventServerId: Int,
        remoteGuestRelationships: List<GuestRelationshipResponse>,
        guestUpdate: GuestUpdate? = null,
        isUpdate: Boolean = false
    ){
        // Pending relationship edits stop the merge.
        if (guestUpdate?.relationships == true) return
        GuestRelationshipRepository(appDatabase).saveGuestRelationshipsFromPusher(guestSyncId, remoteGuestRelationships, isUpdate, eventServerId)
    }
    private fun editGuestRelationships(
        guestUpdate: GuestUpdate,
        guestSyncId: String,
        guestRelationshipsData: List<EditGuestRelationshipData>
    ) {

        // A relationship matches when both sync ids appear in its two keys, in either order.
        // Matched relationships are removed from currentGuestRelationships, so the leftovers are
        // the ones the edit dropped.
        val currentGuestRelationships =
            appDatabase.guestRelationshipDao().getGuestRelationshipsOfGuest(guestSyncId).toMutableList()
        val accountRelationshipTypes = appDatabase.accountRelationshipTypeDao().getAllAccountRelationshipTypes()
        val guestRelationshipsToCreate = mutableListOf<EditGuestRelationshipData>()
        val guestRelationshipsToUpdate = mutableListOf<GuestRelationship>()
        guestRelationshipsData.forEach { guestRelationshipData ->
            val guestSyncIds = listOf(guestSyncId, guestRelationshipData.guestSyncId)
            val guestRelationshipExists = currentGuestRelationships.find { guestRelationship ->
                 guestSyncIds.contains(guestRelationship.guestRelationship.guestSyncIDFk1) && guestSyncIds.contains(guestRelationship.guestRelationship.guestSyncIDFk2)}
            if (guestRelationshipExists == null) {
                guestRelationshipsToCreate.add(guestRelationshipData)
            } else {
                currentGuestRelationships.remove(guestRelationshipExists)
                // Names are compared case-insensitively. When the type changed but no account type
                // has the new name, the old type key stays, yet the relationship is still written
                // and flagged.
                if (!guestRelationshipData.relationshipName.equals(guestRelationshipExists.relationType?.name,true)) {
                    val modifiedGuestRelationship = guestRelationshipExists.guestRelationship
                    accountRelationshipTypes.find {
                        it.name.equals(guestRelationshipData.relationshipName,true)
                    }?.id?.let {
                        modifiedGuestRelationship.accountRelationshipTypeFk = it
                    }

                    guestRelationshipsToUpdate.add(modifiedGuestRelationship)
                }
            }
        }
        if (guestRelationshipsToUpdate.isNotEmpty()) {
            guestUpdate.relationships = true
            appDatabase.guestRelationshipDao().updateGuestRelationships(guestRelationshipsToUpdate)
        }
        val guestRelationshipsToInsert = mutableListOf<GuestRelationship>()
        // New relationships whose name matches no account relationship type are dropped.
        guestRelationshipsToCreate.forEach { createdGuestRelationship ->
           val accountRelationshipTypeFk = accountRelationshipTypes.find { accountRelationshipType ->
                accountRelationshipType.name.equals(createdGuestRelationship.relationshipName,true)}?.id
            accountRelationshipTypeFk?.let { accountRelationshipTypeId ->
                guestRelationshipsToInsert.add(
                    GuestRelationship(
                        guestRelationshipServerId = null,
                        accountRelationshipTypeFk = accountRelationshipTypeId,
                        guestSyncIDFk1 = guestSyncId,
                        guestSyncIDFk2 = createdGuestRelationship.guestSyncId,
                        isRelationshipDeleted = false
                    )
                )
            }
        }
        if (guestRelationshipsToInsert.isNotEmpty()) {
            guestUpdate.relationships = true
            appDatabase.guestRelationshipDao().insertGuestRelationships(guestRelationshipsToInsert)
        }

        // Relationships the edit no longer includes are soft-deleted with isRelationshipDeleted.
        val relationshipToDelete = currentGuestRelationships.mapIndexedNotNull { _, guestRelationshipWithRelationType ->
            guestRelationshipWithRelationType.apply {
                guestRelationship.isRelationshipDeleted = true
            }.guestRelationship
        }
        if (relationshipToDelete.isNotEmpty()) {
            guestUpdate.relationships = true
            appDatabase.guestRelationshipDao().updateGuestRelationships(relationshipToDelete)
        }
    }

    companion object{
        /**
         * This chunk size is shared by guest insertion, the sync-id read-back and guest deletion
         * during guest list sync.
         */
        const val BATCH_SIZE = 500
    }
}
