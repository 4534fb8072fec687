/*
 * Downloads one attachment, named by the URL and file name given at construction, through the
 * guest attachment repository on a background coroutine, passing the token read from preferences.
 * The repository's completion is switched back to the main thread, where the returned file is
 * recorded and handed to the caller's callback. deleteFile removes the local copy by name and
 * clears the recorded file.
 */
package com.priredor.android.viewmodel.guestattachments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestAttachmentRepository
import com.priredor.android.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentViewerViewModel(
    application: Application,
    val downloadURL: String,
    val fileName: String,
    val fileType: String
) : AndroidViewModel(application) {

    private val apiClient: APIClient = APIClient()
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())
    private val guestAttachmentRepository: GuestAttachmentRepository =
        GuestAttachmentRepository(appDatabase, apiClient)

    private var currentFile: File? = null

    fun loadAttachment(callBack: (Boolean, File?) -> Unit) {
        // Dispatchers.IO keeps the token read and the download off the main thread, and
        // viewModelScope cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val token = preferencesManager.token
            guestAttachmentRepository.downloadAttachment(
                downloadURL,
                fileName,
                getApplication<Application>(),
                token
            ) { success, file ->
                // Deliver the result on the main thread, within the download coroutine's scope
                launch(Dispatchers.Main) {
                    currentFile = file
                    // The callback gets success and file exactly as the repository reports them,
                    // so file may be null.
                    callBack(success, file)
                }
            }
        }
    }

    fun deleteFile() {
        // Deletes by fileName rather than through currentFile, so it does not depend on a download
        // having finished.
        FileUtils.deleteFile(getApplication<Application>(), fileName)
        currentFile = null
    }
}
