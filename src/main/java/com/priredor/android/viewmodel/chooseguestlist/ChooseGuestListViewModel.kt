/*
 * Turns an event's stored guest lists and sessions into view rows, marking the row whose server id
 * matches the selected id given to the constructor. Each getter builds its mapped LiveData on
 * first call and returns that same object afterwards, so every observer shares one transformation.
 * Both repositories read from the application-wide database.
 */
package com.priredor.android.viewmodel.chooseguestlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.enums.guestlists.GuestListsViewType
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.relationships.GuestListWithCounters
import com.priredor.android.model.relationships.SessionWithCounters
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestListRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.formatDate

class ChooseGuestListViewModel(
    application: Application,
    private val eventId: Int,
    private val selectedGuestListId: Int,
    private val selectedSessionId: Int
) : AndroidViewModel(application) {
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestListsRepository = GuestListRepository(appDatabase, apiClient)
    private val sessionsRepository = SessionRepository(appDatabase)

    /**
     * Stays null until getGuestLists first runs, and that getter is the only place that fills it.
     */
    private var guestLists: LiveData<List<GuestListView>>? = null
    private var sessions: LiveData<List<SessionView>>? = null

    /**
     * The first call wires up the repository query and later calls reuse it, so after the check
     * the returned value is not null.
     */
    fun getGuestLists(): LiveData<List<GuestListView>>? {
        if(guestLists == null) {
            mapGuestListsToGuestListsView()
        }
        return guestLists
    }

    fun getSessions(): LiveData<List<SessionView>>? {
        if(sessions == null) {
            mapSessionToSessionView()
        }
        return sessions
    }

    /**
     * Transformations.map runs the mapping again on every database emission, so the selection
     * flags are recomputed against the fixed constructor ids each time.
     */
    private fun mapGuestListsToGuestListsView() {
        val liveData = guestListsRepository.getLiveGuestListsForEvent(eventId)
        guestLists = Transformations.map(liveData) { dbList ->
            dbList.map{ guestListToGuestListView(it) }
        }
    }

    private fun mapSessionToSessionView() {
        val liveData = sessionsRepository.getLiveSessionsForEvent(eventId)
        sessions = Transformations.map(liveData) { dbList ->
            dbList.map{ sessionToSessionView(it) }
        }
    }

    private fun guestListToGuestListView(guestList: GuestListWithCounters): GuestListView {
        // If selectedGuestListId is 7, only a row with guestListServerId 7 is flagged, and an id
        // that matches no row leaves every row unselected.
        return GuestListView(guestList.guestList.guestListServerId, GuestListsViewType.GUEST_LIST, guestList.guestList.name, selectedGuestListId == guestList.guestList.guestListServerId)
    }

    private fun sessionToSessionView(session: SessionWithCounters): SessionView {
        val startDateString = session.session.startDateUTC.formatDate("dd MMM yyyy HH:mm")
        // A null session name becomes an empty string, because SessionView.name is non-null.
        return SessionView(session.session.sessionServerId, GuestListsViewType.SESSION, session.session.name ?: "", startDateString, selectedSessionId == session.session.sessionServerId)
    }

    data class GuestListView(
        var guestListId: Int,
        var viewTypeId: GuestListsViewType,
        var name: String,
        var isSelected: Boolean
    )

    data class SessionView(
        var sessionId: Int,
        var viewTypeId: GuestListsViewType,
        var name: String,
        var startDate: String?,
        var isSelected: Boolean
    )

    data class HeaderView(
        var viewTypeId: GuestListsViewType,
        var name: String
    )
}
