/*
 * Builds the fixed list of title/value rows shown for one seating log entry and, when the entry
 * has a guest id, exposes that guest as observable data from the guest repository. The rows are
 * computed once in the init block from the SeatingLogItemView passed in, so later changes are not
 * reflected; only the guest LiveData can update after construction.
 */
package com.priredor.android.viewmodel.seating.log

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.Guest
import com.priredor.android.model.enums.SeatingLogActionType
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.GuestRepository
import com.priredor.android.utils.formatDate
import com.priredor.kmm.toEpochMilliseconds
import java.util.Date

/**
 * The entry is supplied once through the constructor, normally by
 * SeatingLogDetailViewModelFactory, and never replaced.
 */
class SeatingLogDetailViewModel(application: Application, seatingLogItem: SeatingLogItemView): AndroidViewModel(application){

    /**
     * One display row: a localized field title and its value, which is null when the entry lacks
     * that field.
     */
    data class SeatingLogDetailView(
        val fieldTitle: String,
        val fieldValue:String?
    )

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val guestsRepository = GuestRepository(appDatabase, apiClient)

    val items: List<SeatingLogDetailView>
    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order and createViewItems reads this property.
     */
    private val seatingLogItem = seatingLogItem
    val guest : LiveData<Guest>?

    init {
        items = createViewItems()
        // Null when the entry has no guestId; otherwise a live lookup by server id.
        guest = seatingLogItem.guestId?.let { guestsRepository.getLiveGuestWithServerId(it) }
    }

    /**
     * Rows go name, action rows, changed-by, date, then floor plan. RE_SEAT adds new table, new
     * seat, previous table, previous seat; SEAT adds new table and seat; UNSEAT puts the previous
     * labels under the plain table and seat titles. An actionType matching none adds no action
     * rows.
     */
    private fun createViewItems():List<SeatingLogDetailView>{
        val mutableItems = mutableListOf<SeatingLogDetailView>()
        mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_name),seatingLogItem.guestName))

        // actionType is a raw Int, so it is compared with each enum's value.
        var actionType =seatingLogItem.actionType
        if(actionType == SeatingLogActionType.RE_SEAT.value){
            mutableItems.add(
                SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_action_name),
                    getApplication<Application>().applicationContext.getString(R.string.seating_log_action_reseat))
            )
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.table_guest_field_name),seatingLogItem.newTableLabel))
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seat_guest_field_name),seatingLogItem.newSeatLabel))
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_previous_table),seatingLogItem.previousTableLabel))
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_previous_seat),seatingLogItem.previousSeatLabel))
        }
        else if(actionType == SeatingLogActionType.SEAT.value){
            mutableItems.add(
                SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_action_name),
                    getApplication<Application>().applicationContext.getString(R.string.seating_log_action_seat))
            )
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.table_guest_field_name),seatingLogItem.newTableLabel))
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seat_guest_field_name),seatingLogItem.newSeatLabel))
        }else if(actionType == SeatingLogActionType.UNSEAT.value){
            mutableItems.add(
                SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_action_name),
                    getApplication<Application>().applicationContext.getString(R.string.seating_log_action_unseat))
            )
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.table_guest_field_name),seatingLogItem.previousTableLabel))
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seat_guest_field_name),seatingLogItem.previousSeatLabel))
        }

        mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_changed_by),seatingLogItem.changedByUserName))
        // Both parts come from the same changeDate in epoch milliseconds: a short month, two-digit
        // day and year, then a 12-hour time with AM/PM, joined by the string resource.
        val changeDateStr = getApplication<Application>().applicationContext?.getString(
            R.string.seating_log_date_format,
            Date(seatingLogItem.changeDate.toEpochMilliseconds()).formatDate("MMM dd, yyyy"),
            Date(seatingLogItem.changeDate.toEpochMilliseconds()).formatDate("hh:mm a")
        )
        mutableItems.add(
            SeatingLogDetailView(
                getApplication<Application>().applicationContext.getString(R.string.seating_log_changed_date),
                changeDateStr
            )
        )
        // Unlike the other rows, which are added even with a null value, this row is left out when
        // the name is null.
        if(seatingLogItem.floorPlanName != null){
            mutableItems.add(SeatingLogDetailView(getApplication<Application>().applicationContext.getString(R.string.seating_log_floor_plan_name),seatingLogItem.floorPlanName))
        }
        return mutableItems
    }

}
