/*
 * Exposes one guest, chosen by guestId, to a screen and runs its check-in actions. getGuest caches
 * the repository's LiveData so isMainGuestCheckedIn can read its current value, and getGuest must
 * be called first or that check reports false. Each action calls the repository on the IO
 * dispatcher, then launches the callback in viewModelScope, whose default dispatcher is the main
 * thread, so the UI reacts only after the repository call has returned.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.Guest
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckInMainEventViewModel(
    application: Application,
    val guestId: Int
) : AndroidViewModel(application) {

    val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())
    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    /**
     * Stays null until getGuest runs, and later calls return this same LiveData instance.
     */
    private var guest: LiveData<Guest>?=null


    fun getGuest(): LiveData<Guest>? {
        if (guest == null) {
            guest = guestRepository.getLiveGuest(guestId)
        }
        return guest
    }

    fun isMainGuestCheckedIn(): Boolean {
        // False both when the guest has no check-in date and when the LiveData holds no value yet.
        return guest?.value?.checkInDate != null
    }


    fun checkInMainGuest(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.checkInMainGuest(guestId)
            // The nested launch moves the callback from the IO dispatcher to the scope's main
            // dispatcher, and it does not run once the ViewModel is cleared.
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckInMainGuest(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.revertCheckInMainGuest(guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun checkPlusOne(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.checkInPlusOne(guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun revertCheckInPlusOnes(callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.revertCheckInPlusOne(guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    /**
     * Each action is its own coroutine, so actions started back to back are not ordered relative
     * to each other.
     */
    fun checkInAll(callBack: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            guestRepository.checkInAllGuests(guestId)
            viewModelScope.launch {
                callBack()
            }
        }
    }

    fun isAutoPrintEnabled():Boolean {
        return preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")
    }
}
