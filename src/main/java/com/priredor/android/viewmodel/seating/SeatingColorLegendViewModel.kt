/*
 * Turns the options of one event custom field into name-and-color pairs for a seating color
 * legend. Setting eventCustomFieldId pushes the id into a LiveData, and switchMap swaps to a fresh
 * repository query for that id. Observers of eventCustomFieldOptions therefore see the options of
 * the most recently set id, refreshed whenever the repository LiveData emits.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.priredor.android.MainApplication
import com.priredor.android.model.AppDatabase
import com.priredor.android.repository.EventCustomFieldRepository

class SeatingColorLegendViewModel(application: Application) : AndroidViewModel(application) {

    data class EventCustomFieldOptionView(var name: String, var rgbColor: String)

    var eventCustomFieldId: Int = 0
        set(value) {
            // The field is stored before the LiveData is updated because the switchMap callback
            // reads eventCustomFieldId, not the emitted value; in the other order it would query
            // the old id.
            field = value
            mutableEventCustomFieldId.value = value
        }

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val eventCustomFieldRepository =
        EventCustomFieldRepository(appDatabase)

    private val mutableEventCustomFieldId: MutableLiveData<Int> =
        MutableLiveData(eventCustomFieldId)

    private val eventCustomFieldOptionsViews: LiveData<List<EventCustomFieldOptionView>> =
        mutableEventCustomFieldId.switchMap {
            mapEventCustomFieldOptions()
        }

    val eventCustomFieldOptions: LiveData<List<EventCustomFieldOptionView>>
        get() = eventCustomFieldOptionsViews

    private fun mapEventCustomFieldOptions() =
        eventCustomFieldRepository.getLiveEventCustomFieldOptions(eventCustomFieldId)
            .map { options ->
                options!!.map {
                    // A missing option value or color becomes an empty string rather than null.
                    EventCustomFieldOptionView(
                        it.optionValue ?: "",
                        it.rgbColor ?: ""
                    )
                }
            }
}
