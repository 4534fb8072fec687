/*
 * Logs the user out off the main thread. The user repository gets the stored token, and when
 * userLogout calls back, a main-thread step deletes the consent form file and then tells the
 * listener of success. Both repositories share one APIClient.
 */
package com.priredor.android.viewmodel.logout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.token
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.ConsentFormRepository
import com.priredor.android.repository.UserRepository
import com.priredor.android.view.logout.LogoutListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set from outside; if it is still null when logout finishes, the success notice is simply
     * dropped.
     */
    var logoutListener: LogoutListener? = null

    private val database = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(getApplication())
    private val segmentManager = SegmentManager.getInstance()
    private val pusherManager = PusherManager.getInstance()
    private val userRepository = UserRepository(
        apiClient = apiClient,
        appDatabase = database,
        preferencesManager = preferencesManager,
        segmentManager = segmentManager,
        pusherManager = pusherManager,
        context = getApplication()
    )
    private val consentFormRepository = ConsentFormRepository(
        apiClient
    )

    fun doLogout() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = preferencesManager.token
            userRepository.userLogout(token) {
                // Runs on Main because the listener lives in the view layer; this launch is a
                // child of the IO coroutine, so clearing viewModelScope cancels it too.
                launch(Dispatchers.Main) {
                    consentFormRepository.deleteConsentFormFile(getApplication())
                    logoutListener?.logoutDidSucceed()
                }
            }
        }
    }
}
