/*
 * Holds the state of a guest screen for one event, narrowed to a session or a guest list when
 * their ids are positive. A session id takes priority over a guest list id, and a guest list id
 * takes priority over the whole event. Setting either id swaps the LiveData feeding the total and
 * checked counters, so observers of those counters follow the new scope. One-shot lookups read
 * repositories on the IO dispatcher, then hand the result to the caller's callback through a
 * second launch on viewModelScope. The event-and-permission LiveData is built once and then
 * cached.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.Guest
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.GuestListRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.view.guests.GuestsViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestsViewModel(application: Application, val eventId: Int) :
    AndroidViewModel(application) {
    private val appDatabase = MainApplication.getDatabase()

    private val apiClient = APIClient()
    private val guestListRepository =
        GuestListRepository(appDatabase, apiClient)
    private val sessionRepository = SessionRepository(appDatabase)
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val eventRepository = EventRepository(
            apiClient,
            appDatabase,
            PreferencesManager.getInstance(application),
            application)
    private val preferencesManager = PreferencesManager.getInstance(application.applicationContext)

    /**
     * These mediators are the objects observers hold. Only the source behind them is replaced, so
     * observers never need to re-subscribe when the scope changes.
     */
    private val checkedGuests = MediatorLiveData<Int>()
    private var checkedGuestsSource: LiveData<Int>? = null
    private val totalGuests = MediatorLiveData<Int>()
    private var totalGuestsSource: LiveData<Int>? = null
    private var eventAndPermission: LiveData<EventAndPermission?>? = null

    var selectedGuestSyncId: String? = null
    // Properties
    var guestsViewType = GuestsViewType.GUEST_LIST
    /**
     * Each assignment rebuilds both counter sources, even when the value is unchanged. Nothing
     * else starts them, so the counters emit nothing until one of the ids is set.
     */
    var guestListId  = 0
        set(value) {
            field = value
            updateGuestsCounters()
        }
    var sessionId  = 0
        set(value) {
            field = value
            updateGuestsCounters()
        }

    // Methods
    fun getSavedSearchText() = preferencesManager.read("SAVED_GUEST_SEARCH_QUERY")

    /**
     * Detaches whichever counter sources are still attached when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        totalGuestsSource?.let {
            totalGuests.removeSource(it)
        }
        checkedGuestsSource?.let {
            checkedGuests.removeSource(it)
        }
    }

    // Methods
    fun searchGuest(guestId: Int, callBack: (Guest?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // With sessionId 5 and guestListId 3, the search is scoped to session 5. With both ids
            // at 0, it falls back to an unscoped lookup.
            val guest =   if (sessionId > 0) guestRepository.getGuestInSession(guestId, sessionId)
                            else if(guestListId > 0) guestRepository.getGuestInGuestList(guestId, guestListId)
                            else guestRepository.getGuest(guestId)

            // This launch has no dispatcher, so it uses viewModelScope's main dispatcher and the
            // callback runs on the main thread. It does not run if the scope is cancelled first.
            viewModelScope.launch {
                callBack(guest)
            }
        }
    }

    fun getLiveEventAndPermission(): LiveData<EventAndPermission?> {
        // Later calls return the same instance. The eventId is fixed for the whole life of the
        // ViewModel.
        if(eventAndPermission == null) {
            eventAndPermission = eventRepository.getLiveEventAndPermission(eventId)
        }
        return eventAndPermission!!
    }
    fun getToolBarTitle(callBack: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing session or guest list row yields null. The callback then replaces that
            // null with the all-guests title, the same title used when there is no guest list id.
            val title =  if (sessionId > 0) {
                val session = sessionRepository.getSession(sessionId)
                session?.name
            }
            else if(guestListId <= 0) getApplication<Application>().getString(R.string.all_guests_guest_list_title)
            else
            {
                val guestList = guestListRepository.getGuestList(guestListId)
                guestList?.name
            }

            viewModelScope.launch {
                callBack(title?: getApplication<Application>().getString(R.string.all_guests_guest_list_title))
            }
        }
    }

    fun getTotalGuests(): LiveData<Int> {
        return totalGuests
    }

    fun getCheckedGuests(): LiveData<Int> {
        return checkedGuests
    }

    fun getSessionVirtualLink(callBack: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The link is null when no session is selected or when the session row is missing.
            val link =  if (sessionId > 0) {
                val session = sessionRepository.getSession(sessionId)
                session?.virtualEventLinkUrl
            }
            else {
                null
            }

            viewModelScope.launch {
                callBack(link)
            }
        }
    }

    private fun updateGuestsCounters()
    {
        initTotalGuestsSource()
        initCheckedGuestsSource()
    }

    private fun initTotalGuestsSource()
    {
        // The old source is removed first so that it stops writing into totalGuests alongside the
        // new one.
        totalGuestsSource?.let {
            totalGuests.removeSource(it)
            totalGuestsSource = null
        }

        if(totalGuestsSource == null) {
            // A session is counted by all its guests, while a guest list or the whole event is
            // counted by confirmed guests only. The identity map wraps the repository LiveData in
            // a new instance.
            totalGuestsSource = if (sessionId > 0) Transformations.map(guestRepository.getLiveTotalGuestsOfSession(sessionId)){
                it
            } else {
                if(guestListId > 0) Transformations.map(guestRepository.getLiveConfirmedGuestsOfGuestList(guestListId)) {
                    it
                } else Transformations.map(guestRepository.getLiveConfirmedGuestsOfEvent(eventId)) { it }
            }
        }

        // Each value the source emits is copied straight into totalGuests.
        totalGuestsSource?.let { totalGuests.addSource(it) { totalGuests.value = it } }
    }

    private fun initCheckedGuestsSource()
    {
        checkedGuestsSource?.let {
            checkedGuests.removeSource(it)
            checkedGuestsSource = null
        }

        if(checkedGuestsSource == null) {
            // This uses the same priority as the total: session, then guest list, then the whole
            // event.
            checkedGuestsSource = if (sessionId > 0) Transformations.map(guestRepository.getLiveCheckedGuestsOfSession(sessionId)){
                it
            } else {
                if(guestListId > 0) Transformations.map(guestRepository.getLiveCheckedGuestsOfGuestList(guestListId)) {
                    it
                }
                else Transformations.map(guestRepository.getLiveCheckedGuestsOfEvent(eventId)) { it }
            }
        }
        checkedGuestsSource?.let { checkedGuests.addSource(it) { checkedGuests.value = it } }
    }
}
