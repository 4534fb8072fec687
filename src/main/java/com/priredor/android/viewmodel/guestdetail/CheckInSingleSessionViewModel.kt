/*
 * Exposes one guest's attendance at one session as observable display data, and runs check-in and
 * its reversal for that pair through GuestRepository. The guest, session and event ids are fixed
 * at construction, and every repository call here uses them. The guestSession stream is built
 * lazily on first read by mapping the repository's live guest-session record into a
 * GuestSessionView. Check-in and revert run on the IO dispatcher, then hand off to a second
 * coroutine on viewModelScope's main dispatcher to call the caller's callback.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.utils.formatDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckInSingleSessionViewModel(
    application: Application,
    private val guestId: Int,
    private val sessionId: Int,
    private val eventServerId: Int
) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val preferencesManager = PreferencesManager.getInstance(getApplication())
    /**
     * Null until first read; the getter then builds and stores the mapped LiveData, so later reads
     * and all observers share one instance.
     */
    var guestSession:LiveData<GuestSessionView>? = null
        get() {
            if(field == null){
                mapGuestSessionToGuestSessionView(guestId, sessionId)
            }
            return field
        }
        private set

    /**
     * Display values for one guest-session pair: formatted session start, formatted check-in time,
     * guests checked in at this session, and the guest's total.
     */
    data class GuestSessionView (
        var sessionName: String?,
        var sessionDate: String?,
        var sessionCheckInDate: String?,
        val checkedGuestsAtSession: Int,
        val totalGuests: Int
    )

    fun checkInSession(callBack:( Boolean)->Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's flag is passed to the callback unchanged.
            val didAutoCheckInMainGuest = guestRepository.checkInGuestInSession(guestId, sessionId, eventServerId)
            // A nested launch with no dispatcher runs on viewModelScope's main dispatcher, so the
            // callback may update UI state.
            viewModelScope.launch {
                callBack(didAutoCheckInMainGuest)
            }
        }
    }

    fun isAutoPrintEnabled(): Boolean{
        // Reads the stored auto-print preference synchronously on the calling thread.
        return preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")
    }

    fun revertCheckInSession(callBack:()->Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.revertCheckInOfGuestInSession(guestId, sessionId)
            // Runs on the main dispatcher only after the revert call above has returned.
            viewModelScope.launch {
                callBack()
            }
        }
    }

    /**
     * The session start uses a day, month, year and 24-hour time pattern; the check-in time shows
     * hour and minute followed by an AM/PM marker.
     */
    private fun sessionToGuestSessionView(session:Session, guestSession:GuestSessionCrossRef, guest:Guest): GuestSessionView{
        return GuestSessionView(
            session.name,
            session.startDateUTC.formatDate("dd MMM yyyy HH:mm"),
            guestSession.checkInDate.formatDate("HH:mm a"),
            guestSession.checkedGuests,
            guest.totalGuests)

    }

    private fun mapGuestSessionToGuestSessionView(guestId: Int, sessionId: Int){
        guestSession = Transformations.map(guestRepository.getLiveGuestSession(guestId, sessionId)){ sessions ->
            if(sessions != null){
                sessionToGuestSessionView(sessions.session, sessions.guestSessionCrossRef, sessions.guest)
            }else{
                // A missing record maps to a null view, so observers must handle null.
                null
            }


        }
    }

}
