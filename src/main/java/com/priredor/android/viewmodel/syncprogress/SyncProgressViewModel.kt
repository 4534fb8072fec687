/*
 * Holds the SyncOperationData for one event and builds an EventRepository from the shared
 * database, a new APIClient and the PreferencesManager instance. Its one action removes that
 * event's stored data.
 */
package com.priredor.android.viewmodel.syncprogress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncProgressViewModel(application: Application, var syncOperationData: SyncOperationData) : AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application)
    private val eventRepository = EventRepository(apiClient, appDatabase, preferencesManager, application)

    fun deleteEventData(callBack: (() -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            eventRepository.deleteEventData(syncOperationData.eventServerId)
            // The callback is posted to the main thread only after deleteEventData returns, so the
            // UI sees the data already removed; if the scope is cancelled, the callback never
            // runs.
            viewModelScope.launch(Dispatchers.Main) {
                callBack.invoke()
            }
        }
    }

}
