/*
 * Lists an event's sessions with their counters and tracks which ones a guest is picked for, then
 * saves that choice. selectedOptions maps session server id to session name:
 * updateSelectedSessions toggles it, mapViews reads it to flag rows, and saveSessions turns it
 * into EditGuestSessionData. getSessions queries the repository on the calling thread each time it
 * is called.
 */
package com.priredor.android.viewmodel.editsessions

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.model.relationships.SessionWithCounters
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.formatDate
import com.priredor.android.view.editguest.data.EditGuestSessionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditSessionsViewModel(
    application: Application,
    private val eventId: Int,
    val selectedOptions: HashMap<Int, String>
) : AndroidViewModel(application) {

    private lateinit var mappedSessions: List<EditSessionView>

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val sessionRepository = SessionRepository(appDatabase)

    fun getSessions(): List<EditSessionView> {
        mapViews()
        return mappedSessions
    }

    fun updateSelectedSessions(sessionId: Int, sessionName: String?) {
        // Toggles selection: a second call with the same id removes the entry. A null name is
        // stored as "" so that the key still counts as selected.
        if (selectedOptions[sessionId] != null)
            selectedOptions.remove(sessionId)
        else
            selectedOptions[sessionId] = sessionName ?: ""
    }

    fun saveSessions(guestId: Int, callBack: () -> Unit) {
        // viewModelScope is cancelled when the view model is cleared, so the save or the callback
        // may not run after that point.
        viewModelScope.launch(Dispatchers.IO) {
            val editGuestSessionData = selectedOptions.map {
                EditGuestSessionData(
                    it.key,
                    it.value
                )
            }

            guestRepository.saveGuestSessions(guestId, editGuestSessionData)
            // Runs the callback on the main thread once saveGuestSessions has returned.
            viewModelScope.launch(Dispatchers.Main) {
                callBack()
            }
        }
    }

    private fun mapViews() {
        // Synchronous repository read on whatever thread calls getSessions.
        val sessionsForEvent = sessionRepository.getSessionsWithCountersForEvent(eventId)

        mappedSessions = sessionsForEvent.map {
            // A session is selected when its server id is a key in selectedOptions.
            sessionToEditSessionView(it, selectedOptions[it.session.sessionServerId] != null)
        }
    }

    private fun sessionToEditSessionView(
        session: SessionWithCounters,
        isSelected: Boolean
    ): EditSessionView =
        EditSessionView(
            sessionId = session.session.sessionServerId,
            name = session.session.name,
            sessionDate = session.session.startDateUTC.formatDate(
                "dd MMM yyyy HH:mm"
            ),
            capacity = session.session.capacity ?: 0,
            totalConfirmedGuests = session.totalGuests,
            isSelected = isSelected
        )

    data class EditSessionView(
        var sessionId: Int,
        var name: String?,
        var sessionDate: String?,
        var capacity: Int,
        var totalConfirmedGuests: Int,
        var isSelected: Boolean
    )
}
