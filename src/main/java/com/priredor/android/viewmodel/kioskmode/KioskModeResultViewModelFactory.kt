/*
 * Supplies the result view model with its guest key, session id and already-checked-in flag, which
 * ViewModelProvider cannot pass itself.
 */
package com.priredor.android.viewmodel.kioskmode

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KioskModeResultViewModelFactory(
  private val application: Application,
  private val guestPK: Int,
  private val sessionServerId: Int,
  private val scannedGuestIsAlreadyFullyCheckedIn: Boolean
) : ViewModelProvider.Factory {
  /**
   * Ignores modelClass and always builds KioskModeResultViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return (KioskModeResultViewModel(
      application,
      this.guestPK,
      sessionServerId,
      scannedGuestIsAlreadyFullyCheckedIn
    ) as T)
  }
}
