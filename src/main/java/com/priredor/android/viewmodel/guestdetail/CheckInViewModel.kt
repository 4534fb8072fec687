/*
 * Supplies the check-in screen with two observable streams: the event's permission record and the
 * guest's total guest count. Both come from repositories built on the shared application database.
 * The permission stream is fetched once at construction, while checkInView is created lazily on
 * first read by mapping the guest-with-all-sessions stream.
 */
package com.priredor.android.viewmodel.guestdetail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.priredor.android.MainApplication
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.GuestRepository

class CheckInViewModel(
    application: Application,
    private val guestId: Int,
    eventId:Int
) : AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestRepository = GuestRepository(appDatabase, apiClient)
    private val eventPermissionRepository = EventPermissionRepository(appDatabase)
    /**
     * Fetched eagerly, because eventId is only a constructor parameter and is not kept as a field.
     */
    val liveEventPermission = eventPermissionRepository.getLiveEventPermission(eventId)
    /**
     * Null until first read; the getter then builds and keeps one mapped LiveData.
     */
    var checkInView:LiveData<CheckInFragmentView>? = null
        get() {
            if(field == null){
                mapGuestToCheckInView()
            }
            return field
        }
        private set

    data class CheckInFragmentView(
        var totalGuests: Int
    )

    private fun mapGuestToCheckInView(){
        checkInView = Transformations.map(guestRepository.getLiveGuestAndAllSessions(guestId)){ sessions ->
            if(sessions != null){
                CheckInFragmentView(sessions.guest.totalGuests)
            }else{
                // A missing guest record yields a null view, which observers must handle.
                null
            }
        }
    }

}
