/*
 * Builds an AttachmentViewerViewModel from the application and attachment details held here, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package com.priredor.android.viewmodel.guestattachments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AttachmentViewerViewModelFactory(
    private val application: Application,
    private val downloadURL: String,
    private val fileName: String,
    private val fileType: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; if another class is requested, the mismatch shows up only where
        // the result is used.
        return AttachmentViewerViewModel(application, downloadURL, fileName, fileType) as T
    }
}
