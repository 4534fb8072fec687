/*
 * Serves the seating screen a paged, searchable, sortable and filterable guest list for one event.
 * It also provides the event permission, the confirmed-guest count and seat counts for the current
 * floor plan. Each public setter writes its property and then pushes the value into a private
 * MutableLiveData. Nested switchMap calls rebuild the paging source whenever the search term,
 * confirmed count, filters or sort option emits. Because getGuestsDataSource reads the properties
 * rather than the emitted values, each setter must store its property before it emits, and
 * observers receive the list through guestsMediator.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.priredor.android.MainApplication
import com.priredor.android.model.EventPermission
import com.priredor.android.model.GuestFieldsOrderType
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventPermissionRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SeatingMapItemSeatRepository
import com.priredor.android.viewmodel.sortmenu.SortGuestOptions

class SeatingGuestsViewModel(
    application: Application,
    val eventServerId: Int,
    floorPlanServerId: Int
) : AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)

    var searchTerm: String? = null
        set(value) {
            field = value
            // Setting a MutableLiveData value must happen on the main thread, so this setter and
            // the other LiveData-backed setters must be called from it.
            mutableSearchTerm.value = value
        }

    private val mutableSearchTerm = MutableLiveData(searchTerm)
    private val mutableFloorPlanServerId = MutableLiveData(floorPlanServerId)

    // The constructor value seeds both mutableFloorPlanServerId and the property
    var floorPlanServerId = floorPlanServerId
        set(value) {
            field = value
            mutableFloorPlanServerId.value = value
        }

    private val guestsMediator = MediatorLiveData<PagedList<GuestWithSeatAndRelationships>>()
    private val guestsSource: LiveData<PagedList<GuestWithSeatAndRelationships>>

    /**
     * With no prefetch distance set, Paging uses the page size, so maxSize must be at least 60 + 2
     * × 60 = 180 or build() throws; 200 meets that.
     */
    private val pageConfig = PagedList.Config.Builder()
        .setPageSize(60)
        .setEnablePlaceholders(false)
        .setMaxSize(200)
        .build()

    var sortOptionId = SortGuestOptions.FIRST_NAME
        set(value) {
            field = value
            mutableSortOptionId.value = value
        }

    private val mutableSortOptionId = MutableLiveData(sortOptionId)

    var guestFilters = GuestFilters()
        set(value) {
            // Every filter set assigned here is stamped with the current floor plan id before it
            // is stored and emitted.
            value.currentFloorPlanId = floorPlanServerId
            field = value
            mutableGuestFilters.value = value
        }
    private val mutableGuestFilters = MutableLiveData(guestFilters)

    private val totalGuestsSource: LiveData<Int>
    private val totalGuestsMediator = MediatorLiveData<Int>()

    // Event permission
    private val eventPermissionRepository = EventPermissionRepository(appDatabase)
    val eventPermission: LiveData<EventPermission>

    // Seats of the current floor plan, for the reset floor plan counter: unblocked seats, and the
    // party sizes of the guests seated on them.
    private val seatingMapItemSeatRepository = SeatingMapItemSeatRepository(appDatabase)
    val totalSeats: LiveData<Int> = mutableFloorPlanServerId.switchMap { seatingMapItemSeatRepository.countAllAvailableSeats(it) }
    val occupiedSeats: LiveData<Int> = mutableFloorPlanServerId.switchMap { seatingMapItemSeatRepository.countOccupiedSeats(it) }

    /**
     * totalGuestsSource and guestsSource must be assigned before observeTotalGuests and
     * addGuestsSource attach them as mediator sources.
     */
    init {
        eventPermission = eventPermissionRepository.getLiveEventPermission(eventServerId)
        totalGuestsSource = guestsRepository.getLiveConfirmedGuestsOfEvent(eventServerId)
        observeTotalGuests()
        guestsSource = mutableSearchTerm.switchMap {
            // Because totalGuestsMediator starts empty, no page list appears until the confirmed
            // count first loads, and every later change to that count rebuilds the list.
            totalGuestsMediator.switchMap {
                mutableGuestFilters.switchMap {
                    mutableSortOptionId.switchMap {
                        // Each emission replaces the previous PagedList LiveData with one built
                        // from the current properties; assigning floorPlanServerId alone does not
                        // emit here.
                        getGuestsDataSource().toLiveData(pageConfig)
                    }
                }
            }
        }
        addGuestsSource()
    }

    // Guest Public Region
    val guests: LiveData<PagedList<GuestWithSeatAndRelationships>>
        get() = guestsMediator

    /**
     * Reads the mediator's last value, so it is 0 until a count has been delivered.
     */
    val totalGuests: Int
        get() = totalGuestsMediator.value ?: 0

    override fun onCleared() {
        super.onCleared()
        guestsMediator.removeSource(guestsSource)
        totalGuestsMediator.removeSource(totalGuestsSource)
    }
    // END

    // Guest filter action
    fun didSelectTable(itemNumber: Int) {
        // Zero or negative table numbers leave the filters unchanged.
        if (itemNumber > 0) {
            val guestFilters = guestFilters
            guestFilters.update(SeatingGuestsFilterType.FLOORPLAN_TABLE, itemNumber)
            // Mutating the object alone emits nothing; reassigning the same instance runs the
            // setter, which stamps the floor plan id and emits, rebuilding the list.
            this.guestFilters = guestFilters
        }
    }

    // PRIVATE
    // Observer total confirmed guests of the event
    private fun observeTotalGuests() {
        totalGuestsMediator.addSource(totalGuestsSource) {
            totalGuestsMediator.value = it
        }
    }

    // Guest
    private fun addGuestsSource() {
        guestsMediator.addSource(guestsSource) { guestsMediator.value = it }
    }

    private fun getGuestsDataSource(): DataSource.Factory<Int, GuestWithSeatAndRelationships> {
        // Any other option falls back to first name; for example, TABLE_LABEL passes
        // GuestFieldsOrderType.TABLE_LABEL.value to the repository query.
        val fieldsOrder: Int = when (sortOptionId) {
            SortGuestOptions.FIRST_NAME -> GuestFieldsOrderType.FIRST_NAME.value
            SortGuestOptions.LAST_NAME -> GuestFieldsOrderType.LAST_NAME.value
            SortGuestOptions.TABLE_LABEL -> GuestFieldsOrderType.TABLE_LABEL.value
            else -> GuestFieldsOrderType.FIRST_NAME.value
        }
        return guestsRepository.searchLiveGuestsOnSeating(
            eventServerId,
            searchTerm,
            fieldsOrder,
            guestFilters,
            floorPlanServerId
        )
    }
}
