/*
 * Builds the state for the kiosk screen shown after a guest is scanned, and sends plus-one
 * check-ins. The guest and its session cross-ref are merged from two repository LiveData sources
 * into one view item, which is built lazily on the first read of viewItem. Each merge resets the
 * plus-one counters when the stored counts change. checkPlusOnes later sends plusOnesToCheck for
 * the whole event, or for the session when sessionServerId is non-zero.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.extensions.getCheckedPlusOnes
import com.priredor.android.model.extensions.isFullyCheckedIn
import com.priredor.android.model.extensions.isFullyCheckedInAtSession
import com.priredor.android.model.extensions.getPlusOnes
import com.priredor.android.model.extensions.getPlusOnesCheckedIn
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.GuestSessionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KioskModeResultViewModel(
  application: Application,
  val guestPK: Int,
  public val sessionServerId: Int,
  val scannedGuestIsAlreadyFullyCheckedIn: Boolean
): AndroidViewModel(application) {
  private var resultViewData: LiveData<KioskModeResultView>? = null
  val viewItem: LiveData<KioskModeResultView>?
    get() {
      // The data is built once, on first access, and later reads reuse the same MediatorLiveData,
      // so every observer shares one pair of sources.
      if (resultViewData == null) getGuestAndSession()
      return resultViewData
    }
  val successKioskModeMessage: String?
    get() = preferencesManager.read("KIOSK_MODE_SUCCESS_MESSAGE")

  private val apiClient = APIClient()
  private val guestsRepository =
    GuestRepository(MainApplication.getDatabase(), apiClient)
  private val guestSessionRepository =
    GuestSessionRepository(MainApplication.getDatabase())
  private val preferencesManager = PreferencesManager.getInstance(application)
    private fun getGuestAndSession() {
      val liveGuest: LiveData<Guest> = guestsRepository.getLiveGuest(guestPK)
      val liveGuestSession: LiveData<GuestSessionCrossRef> =
        guestSessionRepository.getLiveGuestSession(guestPK, sessionServerId)
      val data = MediatorLiveData<KioskModeResultView>()
      // When either source emits, the view item is rebuilt from the latest value of both sources,
      // so the session value may still be null.
      data.addSource(liveGuest) { data.setValue(combineLatestData(liveGuest, liveGuestSession)) }
      data.addSource(liveGuestSession) {
        data.setValue(
          combineLatestData(
            liveGuest,
            liveGuestSession
          )
        )
      }
      resultViewData = data
    }

  @VisibleForTesting
   fun combineLatestData(
    guest: LiveData<Guest>?,
    guestSession: LiveData<GuestSessionCrossRef>?
  ): KioskModeResultView {
    val guestValue: Guest? = guest?.value
    val guestSessionValue = guestSession?.value
    val showCheckInPlusOnes = shouldCheckInPlusOnes(guestValue, guestSessionValue)
    val totalPlusOnes = guestValue?.getPlusOnes() ?: 0
    // A zero session id stands for the whole event, so the checked count comes from the guest;
    // otherwise it comes from the session cross-ref.
    var plusOnesCheckedIn = if (sessionServerId == 0) {
      guestValue?.getPlusOnesCheckedIn() ?: 0
    } else {
      guestSessionValue?.getCheckedPlusOnes() ?: 0
    }

    //check to make sure if the min pluses and checkedInPluses have changed, inject an update, and
    //update the selected plusCount
    if (totalPlusOnes != maxPlusOnesToCheck || plusOnesCheckedIn != minPlusOnesToCheck) {
      plusOnesToCheck = plusOnesCheckedIn
      minPlusOnesToCheck = plusOnesCheckedIn
      maxPlusOnesToCheck = totalPlusOnes
    }
    return KioskModeResultView(guestValue, showCheckInPlusOnes)
  }
  /**
   * Takes the guest from the current view item and sends id 0 if none has loaded yet. The network
   * work runs on IO, and the callback is launched back on viewModelScope's main dispatcher.
   */
  fun checkPlusOnes(callBack: () -> Unit) {
    val guest = viewItem?.value?.guest
    val guestServerId = guest?.id ?: 0
    val eventServerId = preferencesManager.readInt("KIOSK_MODE_PASSCODE_EVENT_ID")
    viewModelScope.launch(Dispatchers.IO){
      if (sessionServerId == 0){
        guestsRepository.checkMultiplePlusOnes(eventServerId, guestServerId, plusOnesToCheck)
      }
      else {
        // For a session, a zero count sends nothing; the event path always sends.
        if (plusOnesToCheck != 0) {
          guestsRepository.checkInGuestInSession(
            guestServerId, sessionServerId, eventServerId, false,
            plusOnesToCheck
          )
        }
      }
      viewModelScope.launch {
        callBack.invoke()
      }
    }
  }

  /**
   * Holds the selected count and its allowed range; combineLatestData resets all three whenever
   * the stored totals change.
   */
  var plusOnesToCheck: Int = 0
  var minPlusOnesToCheck: Int = 0
  var maxPlusOnesToCheck: Int = 0


  /**
   * Returns false when the scan already found the guest fully checked in, or when the kiosk
   * setting does not let guests check in their plus-ones. Otherwise it returns true unless the
   * guest is fully checked in for the event, or, with a session id, fully checked in at that
   * session for totalGuests. A null guest with the setting on yields true.
   */
  private fun shouldCheckInPlusOnes(
    guest: Guest?,
    guestSessionCrossRef: GuestSessionCrossRef?
  ): Boolean {
   if (scannedGuestIsAlreadyFullyCheckedIn) return false
    val allowGuestsToCheckInTheirPlusOnes =
      preferencesManager.readInt("KIOSK_MODE_CHECK_IN_SETTINGS_OPTION_SELECTED") ==
          KioskModeCheckInOptions.ALLOW_MAIN_GUEST_TO_CHECK_IN.value
    if (guest != null && allowGuestsToCheckInTheirPlusOnes) {
      return if (sessionServerId == 0){
        //the main guest is checking into the entire event and allow plus ones is on verify that that
        // can check all of their guests in
        !guest.isFullyCheckedIn()|| !allowGuestsToCheckInTheirPlusOnes
      } else {
        !((guestSessionCrossRef?.isFullyCheckedInAtSession(guest.totalGuests) == true)) ||
          allowGuestsToCheckInTheirPlusOnes.not()
      }
    }
    return allowGuestsToCheckInTheirPlusOnes
  }

  /**
   * view item of the kiosk mode result view
   * @param guest nullable guest being scanned
   * @param shouldCheckInPlusOnes whether the guest can check in one of his/her guests
   */
  data class KioskModeResultView(var guest: Guest?, var shouldCheckInPlusOnes: Boolean)
}
