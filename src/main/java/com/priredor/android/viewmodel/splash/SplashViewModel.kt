/*
 * Gathers the startup checks a splash screen needs: the version that forces an update, from
 * AppUpdateManager; whether a current user is stored; and whether a saved passcode puts the app in
 * kiosk mode. Only the login check uses a background coroutine and a callback; the other calls run
 * on the caller's thread.
 */
package com.priredor.android.viewmodel.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.AppUpdateManager
import com.priredor.android.manager.Version
import com.priredor.android.repository.PasscodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {

    private val database = MainApplication.getDatabase()
    private val appUpdateManager = AppUpdateManager(application)
    private val passcodeRepository = PasscodeRepository(application)

    fun appNeedsToForceSync(): Version? {
        return appUpdateManager.isAppNeedingUpdate()
    }

    fun updateForceSyncVersionsFile() {
        appUpdateManager.updateVersions()
    }

    fun userIsLoggedIn(callBack: ((Boolean) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = database.userDao().getCurrentUser()
            // This nested launch uses viewModelScope's main dispatcher, so callBack runs on the
            // main thread, and it is cancelled if the view model is cleared first.
            viewModelScope.launch {
                callBack.invoke(user != null)
            }
        }
    }

    fun isKioskModeEnabled(): Boolean {
        return passcodeRepository.hasPasscode()
    }

    fun getEventIdIOKioskMode(): Int {
        return passcodeRepository.getEventIdOfKioskMode()
    }

}
