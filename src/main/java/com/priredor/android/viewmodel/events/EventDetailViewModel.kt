/*
 * Backs an event detail screen by turning a scanned code into guests, reading scan, print and
 * kiosk settings, and checking guests in to the event or to a session. Work runs on Dispatchers.IO
 * inside viewModelScope, and each result goes back through a callback launched again in
 * viewModelScope, which dispatches on the main thread. Set eventId before the first call to
 * getLiveEventAndPermission, because that LiveData is built once and then cached. Every permission
 * check reads that cached LiveData's current value, so check-ins are refused until it holds a
 * value.
 */
package com.priredor.android.viewmodel.events

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session
import com.priredor.android.model.extensions.canCheckIn
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.model.relationships.GuestWithSessions
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.PasscodeRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.utils.matchesPriredorQRCodeFormat
import com.priredor.android.view.events.bottombar.EventBottomBarItems
import com.priredor.android.viewmodel.kioskmode.KioskModeCheckInOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventDetailViewModel(application: Application) : AndroidViewModel(application) {

    val preferencesManager =
        PreferencesManager.getInstance(application)
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val sessionRepository = SessionRepository(appDatabase)
    private val eventRepository =
        EventRepository(
            apiClient,
            appDatabase,
            preferencesManager,
            application,
        )
    private val passcodeRepository = PasscodeRepository(application)
    /**
     * Stays null until getLiveEventAndPermission runs. While it is null, or holds no value, every
     * canCheckIn test below is false.
     */
    private var eventAndPermission: LiveData<EventAndPermission?>? = null

    /**
     * Read once, when the cached LiveData is first built, and again on each guest lookup and
     * session check-in. Changing it afterwards does not rebuild that LiveData.
     */
    var eventId: Int = 0
    var bottomNavigationItemSelected: Int = EventBottomBarItems.GUEST_LISTS.itemId
    /**
     * Filled in asynchronously by init. It is null until that query finishes, and stays null when
     * there is no current user.
     */
    var userAccountId: Int? = null

    init {
        // Each new instance clears the saved guest search text and ordering keys, so the screen
        // opens without them.
        preferencesManager.removeKey("SAVED_GUEST_SEARCH_QUERY")
        preferencesManager.removeKey("SAVED_GUEST_FIELD_ID_TO_ORDER_GUESTS")
        preferencesManager.removeKey("SAVED_EVENT_CUSTOM_FIELD_ID_TO_ORDER_GUESTS")
        preferencesManager.removeKey("SAVED_GUEST_ORDER")
        viewModelScope.launch(Dispatchers.IO) {
            userAccountId = appDatabase.userDao().getCurrentUser()?.accountId
        }
    }

    /**
     * The first call asks the repository for a LiveData using the current eventId. Later calls
     * return that same instance and ignore any new eventId.
     */
    fun getLiveEventAndPermission() = if (eventAndPermission == null) {
        eventRepository.getLiveEventAndPermission(eventId).also {
            eventAndPermission = it
        }
    } else {
        eventAndPermission!!
    }

    fun getGuest(syncId: String) = guestRepository.getGuest(syncId, eventId)

    fun getSession(sessionId: Int) = sessionRepository.getSession(sessionId)

    /**
     * Needs both the setting and a loaded permission that allows check-in. Before the event data
     * has loaded, this returns false.
     */
    fun isAutoCheckInEnabled() =
        preferencesManager.readBoolean("SETTINGS_AUTO_CHECK_IN_OPTION")
                && eventAndPermission?.value?.permission?.canCheckIn() == true

    fun isContinuousScanEnabled(): Boolean =
        preferencesManager.readBoolean("QR_CODE_CONTINUOUS_SCAN_ENABLED")

    /**
     * The callback gets false when the permission is missing or refuses check-in. Otherwise it
     * gets true once checkInMainGuest returns.
     */
    fun checkInGuest(guest: Guest, callBack: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            var checkInGuest = true

            if (eventAndPermission?.value?.permission?.canCheckIn() == true) {
                guestRepository.checkInMainGuest(guest.id)
            } else {
                checkInGuest = false
            }

            // This inner launch leaves the IO dispatcher, so the callback runs on the main thread.
            viewModelScope.launch {
                callBack(checkInGuest)
            }
        }
    }

    /**
     * The callback receives the repository's result, or false without permission. Either way,
     * false can mean "refused" as well as "not already checked in".
     */
    fun checkInGuestInSession(
        guest: Guest,
        sessionId: Int,
        checkAllGuests: Boolean = false,
        callBack: (Boolean) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val alreadyCheckedAtSession = if (
                eventAndPermission?.value?.permission?.canCheckIn() == true
            ) {
                guestRepository.checkInGuestInSession(
                    guest.id,
                    sessionId,
                    eventId,
                    checkAllGuests,
                )
            } else {
                false
            }
            viewModelScope.launch {
                callBack(alreadyCheckedAtSession)
            }
        }
    }

    fun isAutoPrintEnabled() = preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")

    fun getGuestSession(guestPk: Int, sessionId: Int) =
        guestRepository.getGuestSession(guestPk, sessionId)

    fun addGuestToSession(guest: Guest, sessionId: Int, autoCheckInEnabled: Boolean, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.addGuestToSession(
                eventId,
                guest,
                sessionId,
                autoCheckInEnabled,
            )
            // Dispatches to Main explicitly, so the callback runs only after addGuestToSession has
            // finished on IO.
            viewModelScope.launch(Dispatchers.Main) { callBack() }
        }
    }

    fun isKioskModeEnabled() =
        passcodeRepository.hasPasscode()

    fun getSessionOfKioskMode() =
        passcodeRepository.getSessionIdOfKioskMode()

    fun isPrinterBadgesEnabledForKioskMode(): Boolean =
        preferencesManager.readBoolean("KIOSK_MODE_AUTO_PRINT_ENABLED")

    fun searchGuest(
        qrCodeValue: String,
        selectedSessionId: Int,
        callBack: (
            guests: List<Guest>?,
            guest: Guest?,
            guestSession: GuestWithSessions?,
            session: Session?,
        ) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val guests = getGuestsForQRCode(qrCodeValue)
            val session = getSession(selectedSessionId)
            // A selectedSessionId of 0 means no session was chosen, so no guest-session row is
            // looked up.
            val isSessionPreSelected = selectedSessionId != 0

            // Only a single match picks a guest. For example, three matches pass a list of size 3
            // with guestFromSearch null, and zero matches or null pass null.
            val guestFromSearch = if (guests.isNullOrEmpty() || guests.count() > 1) {
                null
            } else {
                guests.first()
            }
            // The session is still loaded and passed along even when no guest-session lookup is
            // made.
            val guestSession = if (isSessionPreSelected && guestFromSearch != null) {
                getGuestSession(guestFromSearch.id, selectedSessionId)
            } else {
                null
            }
            viewModelScope.launch {
                callBack(guests, guestFromSearch, guestSession, session)
            }
        }
    }

    /**
     * In automatic mode this checks in with checkAllGuests true, whatever the existing
     * checkInDate. In other modes a guest who already has a checkInDate gets false at once, on the
     * caller's thread. A null scannedGuest means the callback is never called.
     */
    fun checkInGuestInSessionInKioskMode(
        scannedGuest: Guest?,
        guestSession: GuestSessionCrossRef,
        callBack: (Boolean) -> Unit,
    ) {
        scannedGuest?.let { guest ->
            val checkInGuestOptionSelected: Int =
                preferencesManager.readInt("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED")

            if (checkInGuestOptionSelected == KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value) {
                checkInGuestInSession(
                    guest,
                    guestSession.sessionServerId,
                    true,
                    callBack,
                )
            } else {
                if (guestSession.checkInDate == null) {
                    checkInGuestInSession(
                        guest,
                        guestSession.sessionServerId,
                        callBack = callBack,
                    )
                } else {
                    callBack(false)
                }
            }
        }
    }

    /**
     * In automatic mode every guest tied to the scanned one is checked in, otherwise only the main
     * guest. A null scannedGuest means the callback is never called.
     */
    fun checkInGuestInKioskMode(scannedGuest: Guest?, callBack: (Boolean) -> Unit) {
        scannedGuest?.let { guest ->
            val checkInGuestOptionSelected: Int =
                preferencesManager.readInt("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED")

            if (checkInGuestOptionSelected == KioskModeCheckInOptions.CHECK_IN_AUTOMATICALLY.value) {
                checkInAllGuests(guest, callBack)
            } else {
                checkInGuest(guest, callBack)
            }
        }
    }

    /**
     * Returns null for a null code, a missing guest, or an unrecognised code while kiosk mode is
     * on. Free-text search is allowed only outside kiosk mode.
     */
    private fun getGuestsForQRCode(scannedCode: String?): List<Guest>? {
        if (scannedCode == null) return null
        return if (scannedCode.matchesPriredorQRCodeFormat()) {
            // The syncId is whatever follows the prefix. With a prefix of n characters,
            // substring(n) keeps the rest of the code.
            val offset =
                getApplication<Application>().getString(R.string.zid_qr_code_priredor).length
            val guest = getGuest(scannedCode.substring(offset)) ?: return null
            listOf(guest)
        } else if (!isKioskModeEnabled()) { // not a priredor QR code and no kiosk mode, so search by the scanned text
            searchGuests(scannedCode)
        } else {
            null
        }
    }

    private fun searchGuests(searchTerm: String): List<Guest>? {
        // Event data that has not loaded yet leaves this null, so the search returns null instead
        // of querying.
        val eventServerId = eventAndPermission?.value?.event?.eventServerId
        return if (eventServerId != null) {
            guestRepository.searchGuestsOfEvent(eventServerId, searchTerm)
        } else {
            null
        }
    }

    /**
     * Follows the same permission and callback pattern as checkInGuest, but calls the repository's
     * all-guests check-in.
     */
    private fun checkInAllGuests(guest: Guest, callBack: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            var checkInGuest = true

            if (eventAndPermission?.value?.permission?.canCheckIn() == true) {
                guestRepository.checkInAllGuests(guest.id)
            } else {
                checkInGuest = false
            }

            // Sends the result back on the main thread, after the repository call has finished on
            // IO.
            viewModelScope.launch {
                callBack(checkInGuest)
            }
        }
    }
}
