/*
 * Logs the user out from the screen shown after an app update. The init block builds a
 * UserRepository from the shared database, a new API client and the preferences, segment and
 * pusher managers. doLogout reads the stored token and calls the repository on the IO dispatcher.
 * When the repository's callback runs, work moves to the main dispatcher, where updateVersions is
 * called before the listener is told.
 */
package com.priredor.android.viewmodel.appupdate

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.priredor.android.MainApplication
import com.priredor.android.manager.AppUpdateManager
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.UserRepository
import com.priredor.android.view.logout.LogoutListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUpdateSuccessViewModel(application: Application) : AndroidViewModel(application) {

    private val database: AppDatabase = MainApplication.getDatabase()
    private val apiClient: APIClient
    private val preferencesManager: PreferencesManager
    private val segmentManager: SegmentManager
    private val pusherManager: PusherManager
    private val userRepository: UserRepository
    private val appUpdateManager: AppUpdateManager
    /**
     * Set this before calling doLogout; if it is null, logout still runs but nothing is notified.
     */
    var logoutListener: LogoutListener? = null


    init {
        apiClient = APIClient()
        preferencesManager = PreferencesManager.getInstance(getApplication())
        segmentManager = SegmentManager.getInstance()
        pusherManager = PusherManager.getInstance()
        userRepository = UserRepository(apiClient, database, preferencesManager, segmentManager, pusherManager, getApplication())
        appUpdateManager = AppUpdateManager(getApplication())
    }

    fun doLogout() {
        // Both the token read and the repository call run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val token = preferencesManager.token
            userRepository.userLogout(token) {
                // Posts back to the main dispatcher; once the view model is cleared,
                // viewModelScope is cancelled and this block will not run.
                viewModelScope.launch(Dispatchers.Main) {
                    appUpdateManager.updateVersions()
                    logoutListener?.logoutDidSucceed()
                }
            }
        }
    }
}
