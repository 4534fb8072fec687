/*
 * Keeps the local event tables in step with the server and exposes stored events to the UI as
 * LiveData. Network fetches go through apiClient, and their responses flow into a reconcile pass:
 * each remote item is matched to a local row by server id and updated, unmatched remote items are
 * inserted, and leftover local rows are deleted. Every stored event then has its child data merged
 * through mergeEventData, partly via the helper repositories built in the constructor. Pusher
 * handlers and demo seeding reuse the same merge path, while the getters read the DAO directly.
 */
package com.priredor.android.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.priredor.android.database.EventDao
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.BadgeField
import com.priredor.android.model.BadgeImage
import com.priredor.android.model.BadgeTemplate
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.EventCustomFieldOption
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.relationships.EventAndEventCustomFieldsAndPermission
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.model.relationships.EventAndUser
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps
import com.priredor.android.networking.APIClient
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.BadgeFieldResponse
import com.priredor.kmm.networking.api.BadgeTemplateResponse
import com.priredor.kmm.networking.api.EventByIDResponse
import com.priredor.kmm.networking.api.EventCustomFieldOptionResponse
import com.priredor.kmm.networking.api.EventCustomFieldResponse
import com.priredor.kmm.networking.api.EventResponse
import com.priredor.kmm.networking.api.EventsResponse
import com.priredor.kmm.networking.api.QRCodeImageResponse
import com.priredor.kmm.networking.api.QRCodeVCardTypeResponse
import com.priredor.kmm.networking.api.parameters.TimestampQueryParameterValues
import com.priredor.kmm.networking.pusher.BadgeTemplatePusherResponse
import io.ktor.http.HttpStatusCode
import java.io.File
import java.util.Date

class EventRepository(
    private val apiClient: APIClient,
    private val appDatabase: AppDatabase,
    private val preferencesManager: PreferencesManager,
    context: Context
) {

    /**
     * Built once from the injected database; every event read and write in this class goes through
     * this DAO, while child tables use their own DAOs from appDatabase.
     */
    private val eventDAO: EventDao = appDatabase.eventDao()
    /**
     * Helper repositories share this class's database (and API client for seating maps), so their
     * merges land in the same store as the event rows written here.
     */
    private val seatingMapRepository = SeatingMapRepository(appDatabase, apiClient)
    private val eventPermissionRepository = EventPermissionRepository(appDatabase)
    private val guestFieldsOrderRepository = GuestFieldsOrderRepository(appDatabase, context)

    /**
     * The header must be set before apiService is read, since the request uses it. A success with
     * null data still reports success to the callback. An error result passes its throwable only
     * if it is an APIException, otherwise null. Any thrown exception, including one from saving,
     * also reports (false, null).
     */
    suspend fun fetchEvents(timestamp: TimestampQueryParameterValues, authorizationToken: String?, seatingMapDirectory: File, callBack: (success: Boolean, errorCode: APIException?) -> Unit) {
        try {
            apiClient.setAuthorizationHeader(authorizationToken)
            val apiService = apiClient.apiService
            when (val result = apiService.getEvents(timestamp, false)) {
                is APISuccessResult -> {
                    val eventResponse: EventsResponse? = result.data
                    if (eventResponse != null) {
                        saveEvents(timestamp, eventResponse, seatingMapDirectory)
                    } else {
                        Log.e(javaClass.name, "Received null data for events")
                    }
                    callBack(true, null)
                }
                is APIErrorResult -> {
                    callBack(false, result.throwable as? APIException)
                    Log.e(javaClass.name, "Fetch events request failed: ${result.throwable.message}")
                }
            }
        } catch (e: Exception) {
            callBack(false, null)
            Log.e(javaClass.name, "Fetch events request failed: ${e.message}")
        }
    }

    /**
     * Returns null on success, on null data and on any thrown exception; it returns an exception
     * only when the API itself reports an error. With saveEventDataIntoDatabase false the call
     * serves only as an existence probe for saveEvents.
     */
    suspend fun fetchEvent(eventServerId: Int, eventModifiedDate: String?, authorizationToken: String, saveEventDataIntoDatabase: Boolean = true, seatingMapDirectory: File): APIException? {
        try {
            apiClient.setAuthorizationHeader(authorizationToken)
            val apiService = apiClient.apiService
            when (val result = apiService.getEvent(eventServerId, eventModifiedDate)) {
                is APISuccessResult -> {
                    val eventResponse: EventByIDResponse? = result.data
                    if (eventResponse != null) {
                        // Exits before any write, so a probe never changes stored data.
                        if (saveEventDataIntoDatabase.not()) {
                            return null
                        }

                        // saveEvent only updates an event that already exists locally and never
                        // inserts one. Seating map images are still downloaded for any non-null
                        // event, whether or not a local row was found.
                        eventResponse.event?.let {
                            saveEvent(eventResponse)
                            seatingMapRepository.downloadSeatingMapImages(it, authorizationToken, seatingMapDirectory)
                        }
                        // Permissions are merged by the requested id even when no local event row
                        // was updated above.
                        eventResponse.event?.permissions?.let {
                            eventPermissionRepository.mergeEventPermission(eventServerId, it)
                        }
                    } else {
                        Log.e(javaClass.name, "Received null data for get event")
                    }

                    return null
                }

                is APIErrorResult -> {
                    Log.e(javaClass.name, "Fetch event request failed: ${result.throwable.message}")
                    return result.throwable as? APIException
                }
            }
        } catch (e: Exception) {
            Log.e(javaClass.name, "Fetch event request failed: ${e.message}")

            return null
        }
    }

    /**
     * Any timestamp other than PAST falls back to the upcoming query. currentDate is the boundary
     * between the two sets, and sortOption is handed to the DAO unchanged.
     */
    fun getLiveLocalEvents(timestamp: TimestampQueryParameterValues, currentDate: Date, sortOption: Int): LiveData<List<Event>> {
        return when (timestamp) {
            TimestampQueryParameterValues.UPCOMING -> eventDAO.getLiveUpcomingEvents(currentDate, sortOption)
            TimestampQueryParameterValues.PAST -> eventDAO.getLivePastEvents(currentDate, sortOption)
            else -> eventDAO.getLiveUpcomingEvents(currentDate, sortOption)
        }
    }

    /**
     * Does nothing for a null response or an event that is not stored locally. The event row is
     * written before mergeEventData, so child rows merged afterwards refer to an existing event.
     */
    fun updateEventFromResponse(eventResponse: EventResponse?) {
        if (eventResponse == null) {
            return
        }

        val localEvent = eventDAO.getEvent(eventResponse.eventId) ?: return
        localEvent.mergeWith(eventResponse)
        eventDAO.updateEvent(localEvent)
        mergeEventData(localEvent, eventResponse)
    }

    /**
     * Deletes only the event row; a missing local event is ignored.
     */
    fun deleteEventFromPusher(eventResponse: EventResponse?) {
        eventResponse?.let {
            val event = eventDAO.getEvent(it.eventId)
            if (event != null) {
                eventDAO.deleteEvent(event)
            }
        }
    }

    /**
     * A template is replaced only if one already exists for the event. When none is stored the
     * pusher payload is dropped and nothing is inserted.
     */
    fun saveBadgeTemplateFromPusher(badgeTemplatePusherResponse: BadgeTemplatePusherResponse) {
        badgeTemplatePusherResponse.badgeTemplate?.let { badgeTemplateResponse ->

            // Get existing badgeTemplate for event and delete it
            val localBadgeTemplate = appDatabase.badgeTemplateDao().getBadgeTemplateFor(badgeTemplatePusherResponse.eventId)
            if (localBadgeTemplate != null) {
                // Removal uses the stored row's eventFk, which the lookup above matched by the
                // pushed eventId.
                appDatabase.badgeTemplateDao().deleteBadgeTemplateOfEvent(localBadgeTemplate.eventFk)

                // Create badgeTemplate
                val badgeTemplate = BadgeTemplate(eventFk = badgeTemplatePusherResponse.eventId)
                badgeTemplate.mergeWith(badgeTemplateResponse, badgeTemplatePusherResponse.eventId)
                // The returned row id becomes the foreign key for the images inserted next, so
                // insertion must come first.
                val localBadgeTemplateId = appDatabase.badgeTemplateDao().insertBadgeTemplate(badgeTemplate)

                // Merge BadgeImages
                mergeBadgeImagesOfBadgeTemplate(localBadgeTemplateId, badgeTemplateResponse)
            }
        }
    }

    /**
     * first() throws NoSuchElementException when no user is stored, so a user must be saved before
     * demo events are seeded. Each event is inserted without checking for an existing row with the
     * same server id.
     */
    fun insertDemoEvents(eventsResponse: List<EventResponse>) {

        val user = appDatabase.userDao().getUsers().first()

        eventsResponse.forEach { event ->
            val localEvent = Event(eventServerId = event.eventId, userFk = user.userServerId)
            localEvent.mergeWith(event)
            eventDAO.insertEvent(localEvent)
            mergeEventData(localEvent, event)
        }
    }

    fun getEvent(eventId: Int): Event? {
        return eventDAO.getEvent(eventId)
    }

    fun getLiveEventWithGuestFieldsAndSeatingMaps(eventServerId: Int): LiveData<EventWithGuestFieldsAndSeatingMaps?> {
        return eventDAO.getLiveEventWithGuestFieldsAndSeatingMaps(eventServerId)
    }

    fun getSyncedEvents(): List<Event> {
        return eventDAO.getSyncedEvents()
    }

    fun getLiveEventWithEventCustomFieldsAndPermission(eventId: Int): LiveData<EventAndEventCustomFieldsAndPermission?> {
        return eventDAO.getLiveEventWithEventCustomFieldsAndPermission(eventId)
    }

    fun getLiveEventAndPermission(eventServerId: Int): LiveData<EventAndPermission?> {
        return eventDAO.getLiveEventAndPermission(eventServerId)
    }

    fun getLiveEventAndUser(eventServerId: Int): LiveData<EventAndUser?> {
        return eventDAO.getLiveEventAndUser(eventServerId)
    }

    fun getLiveEvent(eventServerId: Int): LiveData<Event?> {
        return eventDAO.getLiveEvent(eventServerId)
    }

    /**
     * Clears the event's guest lists and sessions and nulls its anchor, but keeps the event row
     * and its custom fields, badge template and seating maps.
     */
    fun deleteEventData(eventServerId: Int) {
        appDatabase.guestListDao().deleteGuestLists(eventServerId)
        appDatabase.sessionDao().deleteSessions(eventServerId)
        eventDAO.updateAnchorOfEvent(eventServerId, null)
    }

    /**
     * Reconciles one time window: it updates matched events, inserts new ones and probes
     * leftovers. Without a stored user it returns before touching anything, because new events
     * need a userFk. Example: local {1, 2, 3} and remote {2, 4} gives 2 updated, 4 inserted, and 1
     * and 3 each probed with fetchEvent.
     */
    private suspend fun saveEvents(timestamp: TimestampQueryParameterValues, eventsResponse: EventsResponse?, seatingMapDirectory: File) {
        if (eventsResponse == null) return
        val user = appDatabase.userDao().getUsers().firstOrNull() ?: return
        val eventsResponses = eventsResponse.events
        // Collects remote events that have no local match; they are inserted after the matching
        // loop.
        val localEventsNotInRemote = ArrayList<EventResponse>()

        // Get local events of same time-frame as remote events
        val localEvents = when (timestamp) {
            // The window is computed from the current time, so a stored event is compared only if
            // the DAO places it on the same side of now as the requested list.
            TimestampQueryParameterValues.UPCOMING -> eventDAO.getUpcomingEvents(Date())
            TimestampQueryParameterValues.PAST -> eventDAO.getPastEvents(Date())
            else -> eventDAO.getUpcomingEvents(Date())
        }.toMutableList()

        // Create local event objects that are not in local database and update existing ones
        for (remoteEvent in eventsResponses) {
            val localEvent = localEvents.firstOrNull { it.eventServerId == remoteEvent.eventId }
            if (localEvent != null) {
                // Removing the match keeps localEvents as the set still unseen. The same removal
                // means a second remote entry with the same id finds no match and is queued for
                // insertion.
                localEvents.remove(localEvent)
                localEvent.mergeWith(remoteEvent)
                eventDAO.updateEvent(localEvent)
                mergeEventData(localEvent, remoteEvent)
            } else {
                localEventsNotInRemote.add(remoteEvent)
            }
        }

        // Merge new events in local database
        for (event in localEventsNotInRemote) {
            // New rows take the server id from the response and the owner from the first stored
            // user.
            val localEvent = Event(eventServerId = event.eventId, userFk = user.userServerId)
            localEvent.mergeWith(event)
            eventDAO.insertEvent(localEvent)
            mergeEventData(localEvent, event)
        }

        // Delete remaining local events that are not found or forbidden in remote
        for (localEvent in localEvents) {
            // Probes each leftover event without saving. Only a 404 or 403 error deletes the
            // event. Other errors, network exceptions and successful responses (all giving
            // non-matching or null results) keep it.
            val error = fetchEvent(localEvent.eventServerId, null, authorizationToken = preferencesManager.token, saveEventDataIntoDatabase = false, seatingMapDirectory = seatingMapDirectory)
            if (error?.code == HttpStatusCode.NotFound || error?.code == HttpStatusCode.Forbidden) {
                eventDAO.deleteEvent(localEvent)
            }
        }
    }

    /**
     * Delegates to updateEventFromResponse, so a response for an event not stored locally changes
     * nothing.
     */
    private fun saveEvent(eventByIdResponse: EventByIDResponse?) {
        if (eventByIdResponse == null) return

        eventByIdResponse.event?.let {
            updateEventFromResponse(it)
        }
    }

    /**
     * A null remote list returns early and leaves local custom fields untouched. An empty list
     * deletes them all, because every local field is left over after the loop.
     */
    private fun mergeEventCustomFieldsOf(localEvent: Event, remoteEvent: EventResponse) {
        val remoteCustomFields = remoteEvent.eventCustomFields ?: return
        val localEventCustomFieldsNotInRemote = ArrayList<EventCustomFieldResponse>()
        val localEventCustomFields = appDatabase.eventCustomFieldDao().getEventCustomFieldsFor(localEvent.eventServerId).toMutableList()

        // Create local EventCustomFields that are not in local database and update existing ones
        for (remoteEventCustomField in remoteCustomFields) {
            val localEventCustomField = localEventCustomFields.firstOrNull { it.eventCustomFieldServerId == remoteEventCustomField.eventCustomFieldId }
            if (localEventCustomField != null) {
                localEventCustomFields.remove(localEventCustomField)
                localEventCustomField.mergeWith(remoteEventCustomField, localEvent.eventServerId)
                appDatabase.eventCustomFieldDao().updateEventCustomField(localEventCustomField)
                // Null options are treated as an empty list, which deletes every stored option of
                // this field.
                mergeEventCustomFieldOptions(localEventCustomField, remoteEventCustomField.options ?: listOf())
            } else {
                localEventCustomFieldsNotInRemote.add(remoteEventCustomField)
            }
        }

        // Merge new EventCustomFields in local database
        for (eventCustomField in localEventCustomFieldsNotInRemote) {
            // The new field is linked to the event's server id, not a local row id.
            val localEventCustomField = EventCustomField(eventCustomFieldServerId = eventCustomField.eventCustomFieldId, eventFk = localEvent.eventServerId)
            localEventCustomField.mergeWith(eventCustomField, localEvent.eventServerId)
            appDatabase.eventCustomFieldDao().insertEventCustomField(localEventCustomField)
            mergeEventCustomFieldOptions(localEventCustomField, eventCustomField.options ?: listOf())
        }

        // Delete remaining local EventCustomFields that are not in remote
        for (localEventCustomField in localEventCustomFields) {
            appDatabase.eventCustomFieldDao().deleteEventCustomField(localEventCustomField)
        }
    }

    /**
     * Follows the same three-phase pass as the custom fields, keyed by optionServerId. The local
     * options are read by the field's server id, and any option with no remote counterpart is
     * deleted at the end.
     */
    private fun mergeEventCustomFieldOptions(localEventCustomField: EventCustomField, remoteEventCustomFieldOptions: List<EventCustomFieldOptionResponse>) {
        val localEventCustomFieldOptionsNotInRemote = ArrayList<EventCustomFieldOptionResponse>()
        val localEventCustomFieldOptions = appDatabase.eventCustomFieldOptionDao().getEventCustomFieldOptionsForCustomField(localEventCustomField.eventCustomFieldServerId).toMutableList()

        // Create local eventCustomFieldOptions that are not in local database and update existing ones
        for (remoteEventCustomFieldOption in remoteEventCustomFieldOptions) {
            val localEventCustomFieldOption = localEventCustomFieldOptions.firstOrNull { it.optionServerId == remoteEventCustomFieldOption.optionId }
            if (localEventCustomFieldOption != null) {
                localEventCustomFieldOptions.remove(localEventCustomFieldOption)
                localEventCustomFieldOption.mergeWith(remoteEventCustomFieldOption, localEventCustomField.eventCustomFieldServerId)
                appDatabase.eventCustomFieldOptionDao().updateEventCustomFieldOption(localEventCustomFieldOption)
            } else {
                localEventCustomFieldOptionsNotInRemote.add(remoteEventCustomFieldOption)
            }
        }

        // Merge new eventCustomFieldOptions in local database
        for (eventCustomFieldOption in localEventCustomFieldOptionsNotInRemote) {
            val localEventCustomFieldOption = EventCustomFieldOption(optionServerId = eventCustomFieldOption.optionId, eventCustomFieldFk = localEventCustomField.eventCustomFieldServerId)
            localEventCustomFieldOption.mergeWith(eventCustomFieldOption, localEventCustomField.eventCustomFieldServerId)
            appDatabase.eventCustomFieldOptionDao().insertEventCustomFieldOption(localEventCustomFieldOption)
        }

        // Delete remaining local eventCustomFieldOptions that are not in remote
        for (localEventCustomFieldOption in localEventCustomFieldOptions) {
            appDatabase.eventCustomFieldOptionDao().deleteEventCustomFieldOption(localEventCustomFieldOption)
        }
    }

    /**
     * A null remote template keeps the stored one. Otherwise the template is deleted and rebuilt
     * on every merge rather than diffed, so its row id changes each time.
     */
    private fun mergeBadgeTemplateOf(localEvent: Event, remoteEvent: EventResponse) {
        remoteEvent.badgeTemplate?.let { remoteBadgeTemplate ->

            // Delete existing badgeTemplate for event
            appDatabase.badgeTemplateDao().deleteBadgeTemplateOfEvent(localEvent.eventServerId)

            // Create badgeTemplate
            val badgeTemplate = BadgeTemplate(eventFk = localEvent.eventServerId)
            badgeTemplate.mergeWith(remoteBadgeTemplate, localEvent.eventServerId)
            val localBadgeTemplateId = appDatabase.badgeTemplateDao().insertBadgeTemplate(badgeTemplate)

            // Merge BadgeImages
            mergeBadgeImagesOfBadgeTemplate(localBadgeTemplateId, remoteBadgeTemplate)
        }
    }

    /**
     * Each remote image is inserted as a new row under the given template id. The Long row ids are
     * narrowed with toInt() to fit the Int foreign key fields.
     */
    private fun mergeBadgeImagesOfBadgeTemplate(localBadgeTemplateId: Long, remoteBadgeTemplate: BadgeTemplateResponse) {
        remoteBadgeTemplate.badgeImages?.forEach { remoteBadgeImage ->

            val localBadgeImage = BadgeImage(badgeTemplateFk = localBadgeTemplateId.toInt())
            localBadgeImage.mergeWith(remoteBadgeImage, badgeTemplateId = localBadgeTemplateId.toInt())
            val localBadgeImageId = appDatabase.badgeImageDao().insertBadgeImage(localBadgeImage) // These functions return the ID of the inserted entities

            // A missing QR code, vCard or field list on an image skips only its badge fields; the
            // image row itself is already inserted.
            remoteBadgeImage.qrCode?.let { qrCode: QRCodeImageResponse ->
                qrCode.vCard?.let { remoteQRCodeVCardType: QRCodeVCardTypeResponse ->
                    remoteQRCodeVCardType.badgeFields?.let { remoteBadgeFields: List<BadgeFieldResponse> ->
                        for (remoteBadgeField in remoteBadgeFields) {
                            val localBadgeField = BadgeField(badgeImageFk = localBadgeImageId.toInt())
                            localBadgeField.mergeWith(remoteBadgeField, badgeImageId = localBadgeImageId.toInt())
                            appDatabase.badgeFieldDao().insertBadgeField(localBadgeField)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only after the event row is inserted or updated. Guest fields, custom fields and badge
     * template are merged here, while seating maps and permissions are delegated to the helper
     * repositories. Permissions are passed through as received, including null.
     */
    private fun mergeEventData(localEvent: Event, remoteEvent: EventResponse) {
        guestFieldsOrderRepository.mergeGuestFieldsOf(localEvent, remoteEvent)
        mergeEventCustomFieldsOf(localEvent, remoteEvent)
        mergeBadgeTemplateOf(localEvent, remoteEvent)
        seatingMapRepository.mergeSeatingMapsOf(localEvent.eventServerId, remoteEvent)
        eventPermissionRepository.mergeEventPermission(localEvent.eventServerId, remoteEvent.permissions)
    }
}
