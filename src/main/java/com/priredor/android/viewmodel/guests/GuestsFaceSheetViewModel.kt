/*
 * Backs a guest face sheet screen for one event: it exposes a paged guest list plus live event,
 * permission and face sheet settings data, and runs check-in commands. Five filter inputs (guest
 * list, session, search term, filter, sort) each have a plain property and a private
 * MutableLiveData. The property setters update both, and nested switchMaps rebuild the paged list
 * from the current values whenever any one changes. Commands and lookups run the repository work
 * on Dispatchers.IO, then start a second viewModelScope coroutine to call back on the main thread.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventPermission
import com.priredor.android.model.FaceSheetViewTypeId
import com.priredor.android.model.Guest
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps
import com.priredor.android.model.relationships.FaceSheetSettingsConfigurationWithFieldsAndNote
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.FaceSheetSettingsConfigurationRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.viewmodel.sortmenu.FilterGuestOptions
import com.priredor.android.viewmodel.sortmenu.SortGuestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestsFaceSheetViewModel(
        application: Application,
        val eventId: Int
) : AndroidViewModel(application) {

    //region "Dependencies"
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestsRepository: GuestRepository = GuestRepository(appDatabase, apiClient)
    private val eventRepository = EventRepository(apiClient, appDatabase, PreferencesManager.getInstance(application.applicationContext), application.applicationContext)

    //endregion

    //region "Properties"
    var guestListId: Int = 0
        set(value) {
            // The backing field is written before the LiveData so that, when switchMap re-runs,
            // guestsDataSource already reads the new value. Setting value must happen on the main
            // thread, so these setters must be called from there.
            field = value
            mutableGuestListId.value = value
        }

    var sessionId: Int = 0
        set(value) {
            field = value
            mutableSessionId.value = value
        }
    var sortOptionId: SortGuestOptions = SortGuestOptions.GUEST_LIST
        set(value) {
            field = value
            mutableSortOptionId.value = value
        }
    var filterOptionId: FilterGuestOptions = FilterGuestOptions.NONE
        set(value) {
            field = value
            mutableFilterOption.value = value
        }
    var searchTerm: String? = null
        set(value) {
            field = value
            mutableSearchTerm.value = value
        }

    /**
     * Unlike the filter properties, viewType has no LiveData, so changing it does not rebuild the
     * guest list.
     */
    var viewType: FaceSheetViewTypeId = FaceSheetViewTypeId.LIST_VIEW
    val eventWithGuestFieldsAndSeatingMaps: LiveData<EventWithGuestFieldsAndSeatingMaps?> = eventRepository.getLiveEventWithGuestFieldsAndSeatingMaps(eventId)

    /**
     * These initializers read the properties' starting values, such as null and 0. The setters
     * never run during construction, so it does not matter that the setters refer to fields
     * declared later.
     */
    private val mutableSearchTerm: MutableLiveData<String?> = MutableLiveData(searchTerm)
    private val mutableSortOptionId: MutableLiveData<SortGuestOptions> = MutableLiveData(sortOptionId)
    private val mutableFilterOption: MutableLiveData<FilterGuestOptions> = MutableLiveData(filterOptionId)
    private val mutableGuestListId: MutableLiveData<Int> = MutableLiveData(guestListId)
    private val mutableSessionId: MutableLiveData<Int> = MutableLiveData(sessionId)
    /**
     * maxSize caps how many loaded items are kept before pages are dropped. It must be at least
     * pageSize plus twice the prefetch distance, which defaults to pageSize: 60 + 2 × 60 = 180,
     * and 180 ≤ 200. Without placeholders, the list size equals the number of loaded items.
     */
    private val pageConfig: PagedList.Config =
            Config(pageSize = 60, enablePlaceholders = false, maxSize = 200)
    private val eventPermissionRepository = EventPermissionRepository(appDatabase)
    private val faceSheetSettingsRepository = FaceSheetSettingsConfigurationRepository(appDatabase)

    val liveEventPermission: LiveData<EventPermission> = eventPermissionRepository.getLiveEventPermission(eventId)

    //endregion

    //region "Observers"
    fun getGuests(): LiveData<PagedList<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>> =
            guestsSource

    fun getFacesheetSettings(): LiveData<List<FaceSheetSettingsConfigurationWithFieldsAndNote>> = faceSheetSettingsRepository.getLiveFaceSheetConfigurationWithFieldsAndNotes(eventId)

    /**
     * Session takes precedence over guest list. For example, sessionId 3 with guestListId 5 yields
     * the session's name. A missing row or a null context yields a null title.
     */
    fun getFilterBarName(context: Context?, callBack: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val title = when {
                sessionId > 0 -> appDatabase.sessionDao().getSession(sessionId)?.name
                guestListId > 0 -> appDatabase.guestListDao().getGuestList(guestListId)?.name
                else -> context?.getString(R.string.all_guests_guest_list_title)
            }

            // viewModelScope's default dispatcher is Main, so this switches back to the main
            // thread, where UI callbacks belong.
            viewModelScope.launch(Dispatchers.Main) {
                callBack(title)
            }
        }
    }

    // Rebuilds the paged guest list whenever any filter input changes
    private val guestsSource = mutableGuestListId.switchMap { mutableSessionId.switchMap { mutableSearchTerm.switchMap { mutableFilterOption.switchMap { mutableSortOptionId.switchMap { guestsDataSource.toLiveData(pageConfig) } } } } }

    /**
     * This is a getter, so each access builds a new factory from the current field values. The
     * innermost switchMap in guestsSource calls it again whenever any outer input emits.
     */
    private val guestsDataSource: DataSource.Factory<Int, GuestAndSeatAndCustomFieldsAndCurrentGuestSession> get() =
         guestsRepository.searchLiveFaceSheetGuestsOf(
                 sessionId,
                 guestListId,
                 eventId,
                 sortOptionId.value,
                 filterOptionId.value,
                 searchTerm)

    //endregion

    //region "Commands"
    fun checkInMainGuest(guestId: Int, callBack: () -> Unit) {
        // The repository call runs on IO. The callback is invoked only after that call returns
        // normally, and the inner launch runs it on viewModelScope's main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInMainGuest(guestId)
            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    fun revertCheckInMainGuest(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.revertCheckInMainGuest(guestId)
            viewModelScope.launch {
                callBack.invoke()
            }
        }

    }

    fun revertCheckIn(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.revertGuestCheckIn(guestId)
            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    /**
     * Only the single guestId is forwarded to checkInAllGuests.
     */
    fun checkInAll(guestId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInAllGuests(guestId)
            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    /**
     * The sessionId parameter shadows the property, so the check-in uses the caller's session, not
     * the currently filtered one. The eventId and the true flag are added here.
     */
    fun checkInAllGuestsAtSession(guestId: Int, sessionId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestsRepository.checkInGuestInSession(guestId, sessionId, eventId, true)
            viewModelScope.launch {
                callBack.invoke()
            }
        }
    }

    /**
     * As with the check-in above, this uses the passed session rather than the current filter.
     */
    fun revertCheckInAllGuestsAtSession(guestId: Int, sessionId: Int, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
           guestsRepository.revertCheckInOfGuestInSession(guestId, sessionId)
            viewModelScope.launch {
                callBack.invoke()
            }
       }
    }

    /**
     * The result is narrowed by the current guest list but not by the session, search or filter
     * settings.
     */
    fun findGuest(syncId: String, callBack: (Guest?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val guest = guestsRepository.getGuest(syncId)
            viewModelScope.launch {
                when {
                    guest == null -> callBack.invoke(null)
                    // With a guest list selected, a guest from another list is reported as not
                    // found. For example, with guestListId 4 and guest.guestListFk 7, the callback
                    // gets null. With guestListId 0, any found guest is passed through.
                    guestListId > 0 -> {
                        if (guest.guestListFk == guestListId) callBack.invoke(guest)
                        else callBack.invoke(null)
                    }
                    else -> callBack.invoke(guest)
                }
            }

        }
    }
    //endregion


}
