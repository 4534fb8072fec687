/*
 * Downloads one guest's consent-form PDF and loads that guest's record, both keyed by the server
 * ID given at construction. Each call starts its work in viewModelScope on the IO dispatcher and
 * hands the result to the caller's callback on the main dispatcher. loadPDF also keeps the
 * returned file in currentFile, and deleteFile asks the repository to remove the consent-form file
 * and then clears that reference.
 */
package com.priredor.android.viewmodel.consentform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.ConsentFormRepository
import com.priredor.android.repository.GuestRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentFormFileViewerViewModel(application: Application, private val guestServerID: Int) :
    AndroidViewModel(application) {

    private val apiClient: APIClient = APIClient()
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val preferencesManager = PreferencesManager.getInstance(getApplication())
    private val consentFormRepository = ConsentFormRepository(apiClient)
    private val guestsRepository: GuestRepository = GuestRepository(appDatabase, apiClient)
    /**
     * Written on the main thread by loadPDF, which stores whatever file the download reports, even
     * null, and reset to null by deleteFile.
     */
    var currentFile: File? = null

    fun loadPDF(callBack: (Boolean, File?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            consentFormRepository.downloadConsentPDF(
                guestServerID,
                preferencesManager.token,
                getApplication()
            ) { success, file ->
                // Deliver the result on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    currentFile = file
                    callBack(success, file)
                }

            }
        }
    }

    fun deleteFile() {
        consentFormRepository.deleteConsentFormFile(getApplication())
        currentFile = null
    }

    fun getGuest(callBack: (Guest?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val guest = guestsRepository.getGuestWithServerId(guestServerID)
            // This launch is a child of the IO coroutine, so it is cancelled with it, and it moves
            // the callback onto the main thread.
            launch(Dispatchers.Main) {
                callBack(guest)
            }
        }
    }
}
