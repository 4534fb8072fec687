/*
 * Uploads locally changed events one at a time and exposes progress through two LiveData counters.
 * syncEvents loads the events on an IO coroutine and publishes the total. It then syncs each event
 * with the stored token, clearing its pending guest update and adding one to the count after each
 * success. The first API error goes to APIErrorManager and ends the loop, so the count stays below
 * the total.
 */
package com.priredor.android.viewmodel.appupdate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priredor.android.MainApplication
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.AppDatabase
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository
import com.priredor.android.repository.SyncRepository
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIException
import com.priredor.kmm.networking.APISuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUpdateInProgressViewModel(application: Application, private val forceSyncVersion: String?) :
    AndroidViewModel(application) {

    private val apiClient = APIClient()
    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val preferencesManager: PreferencesManager = PreferencesManager.getInstance(
        getApplication<Application>()
    )
    private val eventRepository: EventRepository =
        EventRepository(apiClient, appDatabase, preferencesManager, getApplication())
    private val syncRepository: SyncRepository = SyncRepository(apiClient, appDatabase)

    /**
     * Starts at -1, meaning not loaded yet, unlike 0, which means nothing to sync. Because the
     * count starts at 0, observers do not see the two values match before loading.
     */
    private val mutableTotalEventsToUpdate = MutableLiveData(-1)
    val totalEventsToUpdate: LiveData<Int> = mutableTotalEventsToUpdate

    private val mutableCountUpdatedEvents = MutableLiveData(0)
    val countOfUpdatedEvents: LiveData<Int> = mutableCountUpdatedEvents

    // Set once the sync has started, so a view created again (rotation) does not start it again.
    private var syncStarted = false

    /**
     * Runs at most once per view model, because syncStarted is never reset, even after a failure.
     */
    fun syncEvents() {
        if (syncStarted) return
        syncStarted = true
        viewModelScope.launch(Dispatchers.IO) {
            val syncedEvents = eventRepository.getSyncedEvents()

            // LiveData.value may only be set on the main thread, so each update runs as a child
            // coroutine on Main.
            launch(Dispatchers.Main) {
                mutableTotalEventsToUpdate.value = syncedEvents.size
            }

            if (syncedEvents.isEmpty()) {
                launch(Dispatchers.Main) {
                    // Sets the count to 0 again so observers get a fresh value; with total 0 and
                    // count 0, the sync has finished.
                    mutableCountUpdatedEvents.value = syncedEvents.size
                }
                return@launch
            }

            // Events are synced one after another, so only one request is pending at a time.
            for (event in syncedEvents) {
                val result = syncRepository.syncEvent(preferencesManager.token, event)
                if (result is APISuccessResult) {
                    syncRepository.clearGuestUpdate(event)
                    launch(Dispatchers.Main) {
                        // Each increment reads the current value when it runs, so three successes
                        // always add up to 3.
                        mutableCountUpdatedEvents.value = mutableCountUpdatedEvents.value?.plus(1)
                    }
                }
                else if (result is APIErrorResult) {
                    // The as? cast passes null when the error is not an APIException.
                    APIErrorManager.manageAPIError(
                        result.throwable as? APIException,
                        getApplication()
                    )
                    // Skips the remaining events; for example, if the third of five events fails,
                    // the count stays at 2 and the total at 5.
                    return@launch
                }
            }
        }
    }

}
