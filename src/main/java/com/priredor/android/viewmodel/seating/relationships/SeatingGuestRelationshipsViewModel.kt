/*
 * Exposes, as LiveData, the relationships of one guest (identified by guestSyncId), each turned
 * into a row holding the relationship type and the guest on the other side. The repository's live
 * list is mapped row by row through guestRelationshipToGuestRelationshipView, so the exposed list
 * changes whenever the stored relationships change. The guest's own record is fetched separately
 * and cached on first request.
 */
package com.priredor.android.viewmodel.seating.relationships

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.priredor.android.MainApplication
import com.priredor.android.model.Guest
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSeat
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRelationshipRepository
import com.priredor.android.repository.GuestRepository

class SeatingGuestRelationshipsViewModel(val guestSyncId: String, val eventId: Int, application: Application):AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()

    private val guestRepository =
        GuestRepository(appDatabase, apiClient)
    private val guestRelationshipRepository = GuestRelationshipRepository(appDatabase)

    /**
     * Filled lazily by getGuest so that repeated calls share one LiveData instead of creating a
     * new query each time.
     */
    private var guest : LiveData<Guest>? = null
    private fun mapGuestRelationshipsToGuestRelationshipsView() : LiveData<List<SeatingGuestRelationshipView>>{
        return guestRelationshipRepository.getLiveGuestRelationshipsOfGuestWithSeating(guestSyncId).map {
            it.map {
                guestRelationshipToGuestRelationshipView(it)
            }
        }
    }

    // The related guest is whichever side of the relationship is not the current guest
    private fun guestRelationshipToGuestRelationshipView(guestRelationship: GuestRelationWithGuestAndSeat): SeatingGuestRelationshipView {
        // If firstGuest or its inner guest is null, the safe calls yield null, the comparison
        // fails, and firstGuest is chosen.
        val guestToCompare = if(guestRelationship.firstGuest?.guest?.syncID == guestSyncId){
            guestRelationship.secondGuest
        }
        else{
            guestRelationship.firstGuest
        }
        // A missing counterpart still yields a row, with an empty type and a null guest, so the
        // output list keeps one entry per relationship.
        if(guestToCompare == null){
            return SeatingGuestRelationshipView("", null)
        }
        // A null relationType becomes an empty label.
        return SeatingGuestRelationshipView(guestRelationship.relationType?.name ?: "", guestToCompare)
    }
    /**
     * Initialized in declaration order, so it must stay below guestRelationshipRepository; placed
     * earlier, it would read that repository before it is assigned.
     */
    val guestRelationships = mapGuestRelationshipsToGuestRelationshipsView()

    fun getGuest() : LiveData<Guest>{
        if (guest == null) {
            guest = guestRepository.getLiveGuest(guestSyncId)
        }
        return guest!!
    }

}
