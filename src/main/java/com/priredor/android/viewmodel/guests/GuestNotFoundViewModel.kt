/*
 * Exposes one guest as LiveData for observers, looked up by guestId through a GuestRepository that
 * combines the app database with a new API client, all built when the view model is constructed.
 */
package com.priredor.android.viewmodel.guests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository

class GuestNotFoundViewModel(application: Application, val guestId: Int, val sessionId: Int) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)

    /**
     * Requested once at construction, so this LiveData always tracks the guestId passed in;
     * another guest needs a new view model.
     */
    val liveGuest: LiveData<Guest> = guestsRepository.getLiveGuest(guestId)
}
