/*
 * Backs a screen for picking guest relationships: it holds the relationships already chosen and
 * exposes a paged, searchable list of other guests for the event. Setting searchTerm pushes the
 * value into mutableSearchTerm, and switchMap turns each value into a new paged source from the
 * repository. The mediator relays each resulting PagedList to observers of getGuests. Each search
 * leaves out the edited guest and every guest already in selectedGuestRelationships.
 */
package com.priredor.android.viewmodel.editguestrelationships

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.priredor.android.MainApplication
import com.priredor.android.model.Guest
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.view.editguest.data.EditGuestRelationshipData

class EditGuestRelationshipsViewModel(
    application: Application,
    val selectedGuestRelationships: ArrayList<EditGuestRelationshipData>,
    private val eventId: Int,
    private val guestSyncId: String?
) : AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)

    var searchTerm: String? = null
        set(value) {
            field = value
            mutableSearchTerm.value = value
        }
    /**
     * Starts with the initial null term, so the unfiltered list loads once the mediator is first
     * observed.
     */
    private val mutableSearchTerm = MutableLiveData<String?>(searchTerm)
    /**
     * Pages of 60 items, with at most 200 held in memory and no placeholders.
     */
    private val pageConfig = Config(pageSize = 60, enablePlaceholders = false, maxSize = 200)
    private val mutableGuests = MediatorLiveData<PagedList<Guest>>()
    /**
     * A fresh DataSource.Factory is built for each term, so the excluded sync ids are read from
     * selectedGuestRelationships as they stand at that moment.
     */
    private val guestsSource = Transformations.switchMap(mutableSearchTerm) {
        getGuestsDataSource().toLiveData(pageConfig)
    }

    init {
        addGuestsSource()
    }

    fun getGuests(): LiveData<PagedList<Guest>> = mutableGuests

    override fun onCleared() {
        super.onCleared()
        mutableGuests.removeSource(guestsSource)
    }

    /**
     * Case-insensitive substring match, so "an" matches "Ana" and "Dan"; an empty term matches
     * all, and a null term returns the list itself rather than a copy.
     */
    fun getFilteredRelationshipsBySearchTerm(): List<EditGuestRelationshipData> =
        searchTerm?.let {
            selectedGuestRelationships.filter { guest ->
                guest.guestName.contains(it, true)
            }
        } ?: selectedGuestRelationships

    /**
     * position indexes the full selected list, not the filtered one.
     */
    fun removeGuestRelationshipAtPosition(position: Int) {
        selectedGuestRelationships.removeAt(position)
    }

    private fun addGuestsSource() {
        mutableGuests.addSource(guestsSource) {
            mutableGuests.value = it
        }
    }

    private fun getGuestsDataSource(): DataSource.Factory<Int, Guest> =
        guestsRepository.searchLiveGuestsOnGuestRelationships(
            eventId,
            searchTerm,
            getGuestSyncIdsToDiscardOnSearch()
        )

    /**
     * Duplicate ids are kept as they are.
     */
    private fun getGuestSyncIdsToDiscardOnSearch(): List<String> {
        val syncIdsToDiscard = mutableListOf<String>()

        if (guestSyncId != null)
            syncIdsToDiscard.add(guestSyncId)

        syncIdsToDiscard.addAll(
            selectedGuestRelationships.map { it.guestSyncId }.toMutableList()
        )

        return syncIdsToDiscard.toList()
    }
}
