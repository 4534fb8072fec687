/*
 * Builds the list of color options for an event's custom fields, headed by a generic entry with id
 * 0, and marks which one is selected. Setting selectedEventCustomFieldId pushes the id into a
 * LiveData. switchMap then re-subscribes to the repository's live query, so each selection change
 * rebuilds the list with fresh isSelected flags.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.AppDatabase
import com.priredor.android.repository.EventCustomFieldRepository

class EventCustomFieldColorsListViewModel (application: Application, private val eventId: Int): AndroidViewModel(application) {

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val eventCustomFieldRepository = EventCustomFieldRepository(appDatabase)

    /**
     * Zero selects the generic first entry. The setter stores the value, which the map lambda
     * reads, and also notifies the LiveData; storing the field alone would not refresh the list.
     */
    var selectedEventCustomFieldId: Int = 0
        set(value) {
            field = value
            mutableSelectedEventCustomFieldId.value = value
        }

    /**
     * Starts at 0, so the list is built as soon as an observer attaches, before any selection is
     * made.
     */
    private val mutableSelectedEventCustomFieldId = MutableLiveData(selectedEventCustomFieldId)
    val eventCustomFieldColorItems : LiveData<List<EventCustomFieldColorsItem>>

    init {
        eventCustomFieldColorItems = mutableSelectedEventCustomFieldId.switchMap {
            mapEventCustomFieldColors()
        }
    }

    private fun mapEventCustomFieldColors(): LiveData<List<EventCustomFieldColorsItem>> {
        return eventCustomFieldRepository.getLiveEventCustomFieldColorsOfEvent(eventId).map {
            val items = ArrayList<EventCustomFieldColorsItem>()
            val label = getApplication<MainApplication>().getString(R.string.seating_color_option)
            // The generic entry is always first and is selected while the selection id is 0.
            items.add(EventCustomFieldColorsItem(0, label, selectedEventCustomFieldId == 0))
            // Each row takes the field's server id as its id, an empty name when the name is null,
            // and is selected when that id matches the current selection.
            it.forEach { eventCustomFieldColor ->
                items.add(EventCustomFieldColorsItem(eventCustomFieldColor.eventCustomFieldServerId, eventCustomFieldColor.name ?: "",  eventCustomFieldColor.eventCustomFieldServerId == selectedEventCustomFieldId))
            }
            items
        }
    }

    data class EventCustomFieldColorsItem(val eventCustomFiledId: Int, val name: String, val isSelected: Boolean)
}
