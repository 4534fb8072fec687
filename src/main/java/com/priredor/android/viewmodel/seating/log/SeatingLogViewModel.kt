/*
 * Exposes one event's paged seating log with its loading and refresh states, all taken from a
 * single Listing returned by the seating map repository. The three public LiveData values switch
 * onto that Listing's parts, so they share one request.
 */
package com.priredor.android.viewmodel.seating.log

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.priredor.android.MainApplication
import com.priredor.android.datasource.seating.Listing
import com.priredor.android.datasource.seating.NetworkState
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.SeatingMapRepository

class SeatingLogViewModel(application: Application, private val eventId: Int): AndroidViewModel(application) {
    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(getApplication<Application>())
    private val seatingMapRepository: SeatingMapRepository =  SeatingMapRepository(appDatabase,apiClient)

    private val eventIdMutable = MutableLiveData<Int>(eventId)

    /**
     * Runs when eventIdMutable emits, which holds only the initial id, and calls the repository
     * with the constructor eventId and the stored token.
     */
    private val itemResult: LiveData<Listing<SeatingLogItemView>> = eventIdMutable.map {
        seatingMapRepository.getSeatingLog(eventId, preferencesManager.token)
    }

    val items: LiveData<PagedList<SeatingLogItemView>> = itemResult.switchMap {
        it.pagedList
    }
    val networkState: LiveData<NetworkState> = itemResult.switchMap {
        it.networkState
    }
    val refreshState: LiveData<NetworkState> = itemResult.switchMap {
        it.refreshState
    }
    /**
     * Does nothing until itemResult has a value, that is until a public LiveData has been
     * observed.
     */
    fun refresh() {
        itemResult.value?.refresh?.invoke()
    }
}
