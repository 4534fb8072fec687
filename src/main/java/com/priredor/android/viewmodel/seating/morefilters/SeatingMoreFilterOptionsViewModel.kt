/*
 * Builds the option list for one seating guest filter kind and marks which options the current
 * guest filters already contain. Each time mutableGuestFilters emits, items switches to a new
 * repository LiveData chosen by seatingFilterType and maps every record to a
 * SeatingFilterOptionView. updateGuestFilters changes the filters in place and then reassigns
 * them, so the list is rebuilt with fresh selection flags.
 */
package com.priredor.android.viewmodel.seating.morefilters

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.SeatingColors
import com.priredor.android.model.SeatingMapItem
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestListRepository
import com.priredor.android.repository.GuestRepository
import com.priredor.android.repository.SeatingMapRepository
import com.priredor.android.repository.SessionRepository
import com.priredor.android.viewmodel.seating.GuestFilters
import com.priredor.android.viewmodel.seating.SeatingGuestsFilterType

class SeatingMoreFilterOptionsViewModel(
    val seatingFilterType: SeatingGuestsFilterType,
    filters: GuestFilters,
    val eventServerId: Int,
    val floorPlanServerId: Int,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Only assigning this property reaches mutableGuestFilters and rebuilds items. Changing the
     * object's contents alone does not.
     */
    var guestFilters: GuestFilters = filters
        set(value) {
            field = value
            mutableGuestFilters.value = value
        }

    /**
     * itemId holds a server id for lists, tables and sessions. For colors it holds a string
     * resource id, or -1 when the color is unknown. Only color rows set itemColor.
     */
    data class SeatingFilterOptionView(val viewType: SeatingFilterOptionViewType, val itemId: Int, val itemName: String?, val isSelected: Boolean, var itemColor: String? = null)

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestListsRepository = GuestListRepository(appDatabase, apiClient)
    private val seatingMapRepository = SeatingMapRepository(appDatabase, apiClient)
    private val guestsRepository = GuestRepository(appDatabase, apiClient)
    private val sessionRepository = SessionRepository(appDatabase)

    /**
     * The setter is not run at construction, so this starts with the constructor filters and items
     * loads once as soon as it is observed.
     */
    private val mutableGuestFilters = MutableLiveData(guestFilters)

    /**
     * If seatingFilterType is not one of the four kinds handled here, the lambda yields null and
     * no option source is attached.
     */
    val items: LiveData<List<SeatingFilterOptionView>?> = Transformations.switchMap(mutableGuestFilters) {
        when (seatingFilterType) {
            SeatingGuestsFilterType.GUEST_LIST -> getGuestLists()
            SeatingGuestsFilterType.FLOORPLAN_TABLE -> getTables()
            SeatingGuestsFilterType.SEATING_COLOR -> getSeatColors()
            SeatingGuestsFilterType.SESSION -> getSessions()
            else -> null
        }
    }

    fun updateGuestFilters(viewItemSelected: SeatingFilterOptionView) {
        // Only color rows carry a non-null itemColor into the update.
        guestFilters.update(seatingFilterType, viewItemSelected.itemId, viewItemSelected.itemColor)
        // Reassigning the same object runs the setter, which re-emits the value and refreshes
        // every isSelected flag.
        this.guestFilters = this.guestFilters // To notify the changes
    }

    private fun getGuestLists() : LiveData<List<SeatingFilterOptionView>?> {
        return Transformations.map(guestListsRepository.getLiveGuestListsForEvent(eventServerId)) {
            it!!.map {
                // The option is selected when its server id is in guestListIds. For example, if
                // guestListIds contains 7, the list with server id 7 is marked selected.
                SeatingFilterOptionView(SeatingFilterOptionViewType.DEFAULT, it.guestList.guestListServerId, it.guestList.name, guestFilters.guestListIds.firstOrNull { filter -> filter == it.guestList.guestListServerId} != null)
            }
        }
    }

    private fun getTables() : LiveData<List<SeatingFilterOptionView>?> {
        return Transformations.map(seatingMapRepository.getTablesExceptFocalPoints(eventServerId, floorPlanServerId)) { seatingMapItems: List<SeatingMapItem>? ->
            seatingMapItems?.map {
                // Tables come from the floor plan without focal points. A table is selected when
                // its itemId is in tables.
                SeatingFilterOptionView(SeatingFilterOptionViewType.DEFAULT, it.itemId, it.itemLabel, guestFilters.tables.firstOrNull{ filter -> filter == it.itemId } != null)
            }
        }
    }

    private fun getSeatColors() : LiveData<List<SeatingFilterOptionView>?> {
        return Transformations.map(guestsRepository.getDistinctSeatingColorsOfGuestsInEvent(eventServerId)) { seatTypes: List<String>? ->
            seatTypes!!.map { it ->
                val seatTextResourceID: Int? = SeatingColors.getByValue(it)?.seatingColorResourceName
                // If the color string has no SeatingColors entry, the description stays null
                // instead of a resource being looked up.
                val colorDescription: String? = if (seatTextResourceID == null) { null } else {getApplication<Application>().applicationContext.getString(seatTextResourceID) }
                // Selection compares the raw color string against seatColors, not the resource id
                // stored in itemId.
                SeatingFilterOptionView(SeatingFilterOptionViewType.COLOR, seatTextResourceID?:-1, colorDescription, guestFilters.seatColors.firstOrNull { filter -> filter == it } != null, SeatingColors.getByValue(it)?.value)
            }
        }
    }

    private fun getSessions() : LiveData<List<SeatingFilterOptionView>?> {
        return Transformations.map(sessionRepository.getLiveSessionsForEvent(eventServerId)) { it ->
            it?.map {
                // A session is selected when its server id is in sessionIds. A null session list
                // maps to a null option list.
                SeatingFilterOptionView(SeatingFilterOptionViewType.DEFAULT, it.session.sessionServerId, it.session.name, guestFilters.sessionIds.firstOrNull{ filter -> filter == it.session.sessionServerId } != null)
            }
        }
    }

}
