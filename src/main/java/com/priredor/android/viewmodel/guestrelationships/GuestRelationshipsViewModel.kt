/*
 * Gives a screen the guests related to one guest, identified by sync ID, as a live list, along
 * with check-in and revert actions for the event. The repository's relationship rows are mapped
 * lazily into flat GuestRelationshipView records, each describing the other guest in the relation.
 * A positive sessionId switches both the actions and the derived flags to session-level data.
 * Writes run on the IO dispatcher, and each callback is then posted back to the main thread.
 */
package com.priredor.android.viewmodel.guestrelationships

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSessions
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestRelationshipsViewModel(
        application: Application, val guestSyncId: String,
        val eventId: Int, val sessionId: Int): AndroidViewModel(application) {

    private val appDatabase = MainApplication.Companion.getDatabase()
    private val apiService = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiService)
    private val guestRelationshipRepository = GuestRelationshipRepository(appDatabase)
    private val preferencesManager : PreferencesManager = PreferencesManager.getInstance(getApplication())

    private val eventPermissonRepository = EventPermissionRepository(appDatabase = appDatabase)

    val liveEventPermission =  eventPermissonRepository.getLiveEventPermission(eventId)

    private var _guestRelationships: LiveData<List<GuestRelationshipView>>? = null
    /**
     * The mapping is built on first read and reused after that, so all observers share one
     * LiveData and the getter returns non-null from then on.
     */
    val guestRelationships: LiveData<List<GuestRelationshipView>>?
        get() {
            if (_guestRelationships == null) {
                mapGuestRelationshipsToGuestRelationshipsView()
            }
            return _guestRelationships
        }


    fun checkInMainGuest(guestId: Int, callBack: () -> Unit){
        // The repository call finishes before the inner launch. That launch uses viewModelScope's
        // default main dispatcher, so callBack runs after the write and can touch views.
        viewModelScope.launch(Dispatchers.IO) {
            if (sessionId > 0) {
                guestRepository.checkInGuestInSession(guestId, sessionId, eventId)
            } else {
                guestRepository.checkInMainGuest(guestId)
            }
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckInMainGuest(guestId: Int, callBack: () -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            if (sessionId > 0) {
                guestRepository.revertCheckInOfGuestInSession(guestId, sessionId)
            } else {
                guestRepository.revertCheckInMainGuest(guestId)
            }
            viewModelScope.launch {
                callBack()
            }
        }
    }

    private fun mapGuestRelationshipsToGuestRelationshipsView() {
        _guestRelationships = Transformations.map(guestRelationshipRepository.getLiveGuestRelationshipsOfGuest(guestSyncId)) { guestRelationships ->
            guestRelationships.map { guestRelationship ->
                guestRelationshipToGuestRelationshipView(guestRelationship)
            }
        }
    }

    // Builds the view of the guest on the other side of the relationship
    private fun guestRelationshipToGuestRelationshipView(guestRelationship: GuestRelationWithGuestAndSessions): GuestRelationshipView {
        // Takes secondGuest when firstGuest's syncID equals the viewed guest's, and firstGuest
        // otherwise. If the chosen side is null, a placeholder with guestId -1 and empty strings
        // is returned.
        val otherGuest = ((if(guestRelationship.firstGuest?.guest?.syncID == guestSyncId) guestRelationship.secondGuest else guestRelationship.firstGuest) ?: return GuestRelationshipView(guestId = -1, guestSyncId = null, guestName = "", relationshipType = "", pictureUrl = null, isGuestCheckIn = false, isGuestInSession = false))
        // With sessionId 5, this checks the first session row whose sessionServerId is 5 for a
        // checkInDate. A null sessions list or no matching row reads as false. With sessionId 0,
        // the guest-level checkInDate decides.
        val isGuestCheckinIn = if(sessionId > 0) (otherGuest.sessions?.firstOrNull { it.sessionServerId == sessionId }?.checkInDate != null) else otherGuest.guest.checkInDate != null
        // Unlike the check-in flag, this skips session rows marked deleted. Outside a session it
        // is always false.
        val isGuestInSession = if(sessionId > 0) (otherGuest.sessions?.firstOrNull { it.sessionServerId == sessionId && !it.isGuestSessionDeleted } != null) else false
        return GuestRelationshipView(guestId = otherGuest.guest.id, guestSyncId = otherGuest.guest.syncID, guestName = otherGuest.guest.getFullName() ?: "", relationshipType = guestRelationship.relationType?.name ?: "", isGuestCheckIn = isGuestCheckinIn, pictureUrl = otherGuest.guest.pictureURL, isGuestInSession = isGuestInSession)
    }

    /**
     * Reads the preference on every call, so a changed auto-print setting applies without
     * recreating the view model.
     */
    fun isAutoPrintEnabled(): Boolean{
        return preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")
    }

    /**
     * A guestId of -1 marks a relation whose other guest was null.
     */
    data class GuestRelationshipView(val guestId: Int, val guestSyncId: String?, val guestName: String,
                                val relationshipType: String, val pictureUrl: String?, val isGuestCheckIn: Boolean,
                                val isGuestInSession: Boolean)
}
