/*
 * Backs a screen about one guest at one event by turning the guest's sessions into display rows,
 * exposing the event's permission and running session check-ins. Session rows come from the guest
 * repository's live query, and each emitted list is mapped element by element into
 * GuestSessionView. Check-in goes through the same repository on a background dispatcher, and its
 * Boolean result comes back through a callback. Both LiveData properties are built on first read
 * and then reused, so every observer shares one source.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventPermission
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.model.relationships.GuestWithSessions
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.utils.formatDate

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckInSessionViewModel(
    application: Application,
    private val eventId: Int,
    private val guestId: Int
) : AndroidViewModel(application) {

    // Display data for the guest's check-in state at a single session
    data class GuestSessionView(
        val sessionServerId: Int,
        val sessionName: String?,
        val sessionDate: String?,
        val sessionCheckInDate: Date?,
        val checkedGuestsAtSession: Int,
        val totalGuests: Int
    )

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository: GuestRepository = GuestRepository(appDatabase, apiClient)
    private val preferencesManager = PreferencesManager.getInstance(application)
    private val eventPermissionRepository: EventPermissionRepository =
        EventPermissionRepository(appDatabase)

    /**
     * Stays null until guestSessions is first read; mapGuestSessionsToGuestSessionView assigns it
     * as a side effect.
     */
    private var _guestSessions: LiveData<List<GuestSessionView>>? = null
    val guestSessions: LiveData<List<GuestSessionView>>
        get() {
            // The immediately invoked lambda runs only while the field is null: it builds the
            // mapping, then returns the field it just set.
            return _guestSessions ?: {
                mapGuestSessionsToGuestSessionView()
                _guestSessions!!
            }()
        }

    private var _eventPermission: LiveData<EventPermission>? = null
    val eventPermission: LiveData<EventPermission>
        get() {
            return _eventPermission ?: {
                _eventPermission = eventPermissionRepository
                    .getLiveEventPermission(eventId)
                _eventPermission!!
            }()
        }

    fun checkInSession(sessionServerId: Int, callBack: (Boolean) -> Unit) {
        // The repository call runs on Dispatchers.IO, and the inner launch uses viewModelScope's
        // main dispatcher, so the callback may touch views.
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's Boolean is passed to the callback unchanged.
            val didAutoCheckInMainGuest = guestRepository.checkInGuestInSession(
                guestId, sessionServerId, eventId
            )
            viewModelScope.launch {
                callBack(didAutoCheckInMainGuest)
            }
        }
    }

    fun isAutoPrintEnabled(): Boolean {
        return preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")
    }

    /**
     * Session fields give name and start date, the cross-reference row gives check-in date and
     * checked count, and the guest gives the total.
     */
    private fun sessionToGuestSessionView(
        session: Session, guestSession: GuestSessionCrossRef, guest: Guest
    ): GuestSessionView {
        return GuestSessionView(
            session.sessionServerId,
            session.name,
            session.startDateUTC.formatDate("dd MMM yyyy HH:mm"),
            guestSession.checkInDate,
            guestSession.checkedGuests,
            guest.totalGuests
        )
    }

    private fun mapGuestSessionsToGuestSessionView() {
        // The transformation re-runs on every emission from the database and rebuilds the whole
        // list, so rows follow the repository's order.
        _guestSessions = guestRepository.getLiveGuestSessions(guestId).map {
            it.map { sessions: GuestWithSessions ->
                sessionToGuestSessionView(
                    sessions.session,
                    sessions.guestSessionCrossRef,
                    sessions.guest
                )
            }
        }
    }
}
