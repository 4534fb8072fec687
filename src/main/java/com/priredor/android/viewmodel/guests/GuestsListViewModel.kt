/*
 * Serves one event's guest list screen as a paged list, filtered by guest list, session and search
 * term and ordered by a chosen guest field. Four MutableLiveData inputs feed a nested switchMap,
 * and every change rebuilds a Room-style DataSource.Factory from the current property values,
 * which the MediatorLiveData `guests` forwards to observers. The search term and sort options also
 * go to PreferencesManager. Check-in actions run the repository call on Dispatchers.IO, then
 * invoke the callback on viewModelScope's main dispatcher. Lookups such as getGuest honour the
 * selected session first, then the guest list.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Event
import com.priredor.android.model.EventPermission
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.extensions.getFullName
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.GuestFieldsOrderRepository
import com.priredor.android.repository.GuestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * eventId is fixed for the instance and scopes the field order, event, permission and guest
 * queries.
 */
class GuestsListViewModel(
    application: Application,
    val eventId: Int
): AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(application.applicationContext)

    private val guestsRepository: GuestRepository = GuestRepository(appDatabase, apiClient)
    private val guestFieldsOrderRepository: GuestFieldsOrderRepository = GuestFieldsOrderRepository(appDatabase, application.applicationContext)
    private val eventRepository: EventRepository = EventRepository(apiClient, appDatabase, PreferencesManager.getInstance(application.applicationContext), application.applicationContext)
    /**
     * Holds only the four name, table and seat field kinds requested in init, so currentSortIndex
     * indexes into this list.
     */
    private val guestFieldsFromRepository: LiveData<List<GuestFieldOrder>>

    val event: LiveData<Event?>

    init {
        guestFieldsFromRepository = guestFieldsOrderRepository.getLiveGuestFieldsForEvent(
            eventId,
            listOf(
                GuestFieldsOrderType.FIRST_NAME_LAST_NAME.value,
                GuestFieldsOrderType.LAST_NAME_FIRST_NAME.value,
                GuestFieldsOrderType.TABLE_LABEL.value,
                GuestFieldsOrderType.SEAT_LABEL.value
            )
        )

        event = eventRepository.getLiveEvent(eventId)
    }

    //----------------------------------
    // search
    //----------------------------------
    private val mutableSearchTerm: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Writing goes through setValue on mutableSearchTerm, so it must happen on the main thread.
     * This class saves the query to preferences but never reads it back.
     */
    var searchTerm: String? = null
        set(value) {
            field = value
            mutableSearchTerm.value = field
            // A null or empty term deletes the saved query instead of storing an empty string.
            if (value == null || value.isEmpty()) {
                preferencesManager.removeKey("SAVED_GUEST_SEARCH_QUERY")
            } else {
                preferencesManager.write("SAVED_GUEST_SEARCH_QUERY", value)
            }
        }

    //----------------------------------
    // sort
    //----------------------------------
    private val mutableCurrentSortIndex: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Not persisted, unlike the other sort settings; each change triggers a list rebuild through
     * mutableCurrentSortIndex.
     */
    var currentSortIndex: Int = 0
        set(value) {
            field = value
            mutableCurrentSortIndex.value = field
        }

    /**
     * Reads the int directly without the containsKey check that savedEventCustomFieldId uses.
     */
    var savedGuestFieldId: Int?
        get() = preferencesManager.readInt("SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS")
        set(value) {
            if (value == null) {
                preferencesManager.removeKey("SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS")
            } else {
                preferencesManager.write("SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS", value)
            }
        }

    /**
     * Returns null when the key has never been written or has been removed.
     */
    var savedEventCustomFieldId: Int?
        get() {
            var result: Int? = null
            if (preferencesManager.containsKey("SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS")) {
                result = preferencesManager.readInt("SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS")
            }
            return result
        }
        set(value) {
            if (value == null) {
                preferencesManager.removeKey("SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS")
            } else {
                preferencesManager.write("SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS", value)
            }
        }

    /**
     * Defaults to ascending (true) until a value is first written. getGuestsDataSource reads it,
     * but changing it alone does not rebuild the list.
     */
    var guestsSortingASC: Boolean
        get() {
            var result = true
            if (preferencesManager.containsKey("SAVED_GUEST_ORDER")) {
                result = preferencesManager.readBoolean("SAVED_GUEST_ORDER")
            }
            return result
        }
        set(value) {
            preferencesManager.write("SAVED_GUEST_ORDER", value)
        }

    //----------------------------------
    // sessionId
    //----------------------------------
    private val mutableSessionId: MutableLiveData<Int?> = MutableLiveData(null)
    /**
     * 0 counts as no session in getGuest.
     */
    var sessionId: Int? = null
        set(value) {
            field = value
            mutableSessionId.value = field
        }

    //----------------------------------
    // guestListId
    //----------------------------------
    private val mutableGuestListId: MutableLiveData<Int?> = MutableLiveData(null)
    /**
     * 0 or negative counts as no guest list in getGuest and findGuest.
     */
    var guestListId: Int? = null
        set(value) {
            field = value
            mutableGuestListId.value = field
        }

    //----------------------------------
    // guests
    //----------------------------------
    private val mutableGuests: MediatorLiveData<PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>> = MediatorLiveData()
    /**
     * Loads 60 rows per page and keeps at most 200 in memory; placeholders are off, so the list
     * grows only as pages arrive.
     */
    private val pageConfig: PagedList.Config = Config(
        pageSize = 60,
        enablePlaceholders = false,
        maxSize = 200
    )

    private val eventPermissionRepository = EventPermissionRepository(appDatabase)
    val liveEventPermission: LiveData<EventPermission> =
        eventPermissionRepository.getLiveEventPermission(eventId)

    private val guestsSource: LiveData<PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>>


    /**
     * Must stay below the mutable inputs and pageConfig, because Kotlin runs initializers in
     * declaration order and switchMap needs those fields already set.
     */
    init {
        // Rebuild the paged guest list whenever the guest list, session, search term or sort index changes
        val transform = Transformations.switchMap(mutableGuestListId) { listId ->
            Transformations.switchMap(mutableSessionId) { selectedSessionId ->
                Transformations.switchMap(mutableSearchTerm) { term ->
                    Transformations.switchMap(mutableCurrentSortIndex) { sortIndex ->
                        getGuestsDataSource().toLiveData(pageConfig)
                    }
                }
            }

        }
        guestsSource = transform
        // Registers the forwarding once; onCleared removes it.
        addGuestsSource()
    }

    val guestFields: LiveData<List<GuestFieldOrder>>
        get() = guestFieldsFromRepository

    override fun onCleared() {
        super.onCleared()
        mutableGuests.removeSource(guestsSource)
    }

    val guests: LiveData<PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>>
        get() = mutableGuests

    private fun addGuestsSource() {
        mutableGuests.addSource(guestsSource) { list -> mutableGuests.value = list }
    }

    /**
     * The switchMap lambda values are ignored; this reads the live properties, which already hold
     * the new values because each setter assigns the field before posting.
     */
    private fun getGuestsDataSource(): DataSource.Factory<Int, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> {
        var guestOrderColumn: GuestFieldOrder? = null
        // If the field order has not loaded yet, or is empty, no order column is passed.
        val guestFieldsOrder = guestFields.value
        // Index 2 picks the third field in the list; any negative index falls back to the first
        // field.
        if (currentSortIndex >= 0) {
            if (!guestFieldsOrder.isNullOrEmpty()) {
                guestOrderColumn = guestFieldsOrder[currentSortIndex]
            }
        } else {
            if (!guestFieldsOrder.isNullOrEmpty()) {
                guestOrderColumn = guestFieldsOrder.first()
            }
        }
        // sessionId and guestListId may be null here, and searchGuestsByQRCode can set searchTerm
        // to null.
        return guestsRepository.searchLiveGuestsOf(
            sessionId,
            guestListId,
            eventId,
            searchTerm,
            guestOrderColumn,
            guestsSortingASC
        )
    }

    /**
     * A session wins over a guest list: with sessionId 5 and guestListId 3, only the session
     * lookup runs. Runs synchronously on the caller's thread.
     */
    fun getGuest(guestId: Int): Guest? =
        if (sessionId != null && sessionId != 0) {
            guestsRepository.getGuestInSession(guestId, sessionId!!)
        } else if (guestListId != null && guestListId != 0) {
            guestsRepository.getGuestInGuestList(guestId, guestListId!!)
        } else {
            guestsRepository.getGuest(guestId)
        }

    fun checkInMainGuest(guestId: Int, callBack: () -> Unit) {
        // If the repository call throws, the inner launch never runs and the callback is skipped.
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInMainGuest(guestId = guestId)
            // The nested launch has no dispatcher, so the callback runs on viewModelScope's main
            // dispatcher after the IO work finishes.
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckInMainGuest(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.revertCheckInMainGuest(guestId = guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckIn(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.revertGuestCheckIn(guestId = guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun checkInAll(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInAllGuests(guestId = guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    /**
     * The sessionId parameter shadows the property; the selected session is not used here.
     */
    fun checkInAllGuestsAtSession(guestId: Int, sessionId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInGuestInSession(guestId, sessionId, eventId, true)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckInAllGuestsAtSession(guestId: Int, sessionId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.revertCheckInOfGuestInSession(guestId, sessionId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    /**
     * Runs on IO. A priredor code ("zid_" + sync id) narrows the list to the name of the guest it
     * names; any other code is the search term itself. The term is applied on the main thread.
     */
    fun searchGuestsByQRCode(qrCode: String, isQRCodeFormattedForPriredor: Boolean) {
        val term = if (isQRCodeFormattedForPriredor) {
            // Strips the prefix taken from the string resource by its length, and the rest is used
            // as the sync id.
            val offset = getApplication<Application>().getString(R.string.zid_qr_code_priredor).length
            // When no guest matches, the term becomes null, which clears the search and the saved
            // query.
            guestsRepository.getGuest(qrCode.substring(offset))?.getFullName()
        } else {
            qrCode
        }
        // The setter calls setValue, so the assignment is posted to the main dispatcher.
        viewModelScope.launch { searchTerm = term }
    }

    /**
     * The lookup runs on IO; the filtering and callback run on the main dispatcher.
     */
    fun findGuest(syncId: String, callBack: (Guest?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val guest = guestsRepository.getGuest(syncId)
            viewModelScope.launch {
                when {
                    guest == null -> {
                        callBack(null)
                    }
                    guest.guestDeleted -> {
                        callBack(null)
                    }
                    // When a positive guest list is selected, a guest from another list yields
                    // null; with no list selected, any guest that exists and is not deleted is
                    // returned.
                    guestListId != null && guestListId!! > 0 -> {
                        if (guest.guestListFk != guestListId) {
                            callBack(null)
                        } else {
                            callBack(guest)
                        }
                    }
                    else -> {
                        callBack(guest)
                    }
                }
            }
        }
    }

}
