/*
 * Exposes one event's data from the local database as LiveData: the event itself, its guest lists
 * and its sessions. Guest lists and sessions are turned into flat view rows, each tagged with a
 * view type. Each LiveData is built on the first getter call, cached in a nullable field, and
 * returned again on later calls. Every row's rsvpEnabled value comes from the event LiveData's
 * current value at the moment it is mapped, so the event must be fetched through getEvent and
 * observed before the lists are, or the flag falls back to false.
 */
package com.priredor.android.viewmodel.guestlists

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.enums.guestlists.GuestListsViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.EventLocationType
import com.priredor.android.model.GuestList
import com.priredor.android.model.relationships.GuestListWithCounters
import com.priredor.android.model.relationships.SessionWithCounters
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestListRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.formatDate

class GuestListsViewModel(
        application: Application,
        val eventId: Int): AndroidViewModel(application) {
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestListsRepository = GuestListRepository(appDatabase, apiClient)
    private val sessionsRepository = SessionRepository(appDatabase)
    private val preferencesManager = PreferencesManager.getInstance(application)
    /**
     * These three fields stay null until their getters first run; after that, the getters never
     * rebuild them.
     */
    private var eventLiveData: LiveData<Event>? = null
    private var guestListsLiveData: LiveData<List<GuestListView>>? = null
    private var sessionsLiveData: LiveData<List<SessionView>>? = null

    data class EventHeaderView(
            var viewTypeId: GuestListsViewType,
            var eventName: String,
            var eventLocation: String?,
            var eventDate: String?,
            var images: ArrayList<String>,
            var locationType: EventLocationType?
    )

    data class HeaderView(
            var viewTypeId: GuestListsViewType,
            var name: String,
            var rsvpEnabled: Boolean,
    )

    /**
     * One row per guest list. guestListId holds the guest list's server id, not a local row id.
     */
    data class GuestListView(
            var guestListId: Int,
            var viewTypeId: GuestListsViewType,
            var name: String,
            var checkedGuests: Int,
            var confirmedGuests: Int,
            var totalGuests: Int,
            var rsvpEnabled: Boolean,
    )

    data class SessionView(
            var sessionId: Int,
            var viewTypeId: GuestListsViewType,
            var name: String,
            var startDate: String?,
            var totalGuests: Int,
            var totalConfirmedGuests: Int,
            var checkedGuests: Int,
            var capacity: Int?,
            var duration: Int?,
            var rsvpEnabled: Boolean,
    )

    fun getEvent(): LiveData<Event>? {
        if (eventLiveData == null) {
            // The identity map creates a separate LiveData whose value is set only while it has an
            // active observer. The row mappers read that value to fill in rsvpEnabled.
            eventLiveData = Transformations.map(appDatabase.eventDao().getLiveEvent(eventId)) { event -> event }
        }
        return eventLiveData
    }

    fun getGuestLists(): LiveData<List<GuestListView>>? {
        if (guestListsLiveData == null) {
            mapGuestListsToGuestListsView()
        }

        return guestListsLiveData
    }

    /**
     * Built lazily, the same way as getGuestLists, so every caller shares one LiveData instance.
     */
    fun getSessions(): LiveData<List<SessionView>>? {
        if (sessionsLiveData == null) {
            mapSessionToSessionView()
        }
        return sessionsLiveData
    }

    fun getGuestList(guestListId: Int): GuestList? {
        return guestListsRepository.getGuestList(guestListId = guestListId)
    }

    fun isDemoAccount(): Boolean {
        return preferencesManager.readBoolean("IS_DEMO_USER")
    }

    private fun mapGuestListsToGuestListsView() {
        // Every emission from the repository is mapped again in full. The rsvpEnabled flag is
        // captured at that moment, so if the event's flag changes later, the rows only update when
        // the guest list data emits again.
        guestListsLiveData = Transformations.map(guestListsRepository.getLiveGuestListsForEvent(eventId = eventId)) { guestLists ->
            guestLists.map { guestList -> guestListToGuestListView(guestList = guestList) }
        }
    }

    private fun mapSessionToSessionView() {
        sessionsLiveData = Transformations.map(sessionsRepository.getLiveSessionsForEvent(eventId = eventId)) { sessions ->
            sessions.map {
                session -> sessionToSessionView(session= session)
            }
        }
    }

    private fun guestListToGuestListView(guestList: GuestListWithCounters): GuestListView {
        return GuestListView(
                guestListId = guestList.guestList.guestListServerId,
                viewTypeId = GuestListsViewType.GUEST_LIST,
                name = guestList.guestList.name,
                checkedGuests = guestList.checkedGuests,
                confirmedGuests = guestList.confirmedGuests,
                totalGuests = guestList.totalGuests,
                rsvpEnabled = eventLiveData?.value?.rsvpEnabled ?: false
        )
    }

    private fun sessionToSessionView(session: SessionWithCounters): SessionView {
        return SessionView(
                sessionId = session.session.sessionServerId,
                viewTypeId = GuestListsViewType.SESSION,
                name = session.session.name ?: "",
                startDate = session.session.startDateUTC.formatDate("dd MMM yyyy HH:mm"),
                totalGuests = session.totalGuests,
                totalConfirmedGuests = session.confirmedGuests,
                checkedGuests = session.checkedGuests,
                capacity = session.session.capacity,
                duration = session.session.duration,
                rsvpEnabled = eventLiveData?.value?.rsvpEnabled ?: false,
        )
    }
}
