/*
 * Builds the rows of the seating colors settings list and keeps the show-legend preference.
 * Setting selectedEventCustomFieldId feeds a LiveData that switchMaps to the stored custom field,
 * and each field emission rebuilds the rows from the field name and the preference. The legend
 * choice is kept under one preferences key, and an absent key means on.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventCustomField
import com.priredor.android.repository.EventCustomFieldRepository

class SeatingColorsViewModel(application: Application) : AndroidViewModel(application) {

    data class SeatingColorsItemView(
         val itemId: SeatingColorsItemViewIds, val itemName: String, val itemDescription: String,
        val isLegendVisible: Boolean
    )

    var selectedEventCustomFieldId = 0
        set(value) {
            // Set before the LiveData so the switchMap query reads the new id.
            field = value
            mutableSelectedEventCustomFieldId.value = value
        }

    private val appDatabase: AppDatabase = MainApplication.getDatabase()
    private val eventCustomFieldRepository =
        EventCustomFieldRepository(appDatabase)

    private val mutableSelectedEventCustomFieldId: MutableLiveData<Int> =
        MutableLiveData(selectedEventCustomFieldId)

    private val eventCustomField = mutableSelectedEventCustomFieldId.switchMap {
        eventCustomFieldRepository.getLiveEventCustomField(
            selectedEventCustomFieldId
        )
    }
    private val mediatorEventCustomField =
        MediatorLiveData<EventCustomField>()
            .apply { addEventCustomFieldSource() }

    /**
     * Each emission of the field, null included, recomputes the rows, and eventCustomField.value
     * already holds that emission when the callback runs.
     */
    private val seatingColorViewItems = eventCustomField.switchMap { mapSeatingColorItemView() }
    private val preferencesManager = PreferencesManager.getInstance(application)

    override fun onCleared() {
        super.onCleared()
        mediatorEventCustomField.removeSource(eventCustomField)
    }

    val seatingColorViews: LiveData<List<SeatingColorsItemView>>
        get() = seatingColorViewItems

    /**
     * What the legend switch shows: on until it is turned off (no stored value yet), never with no
     * field selected.
     */
    val showLegend: Boolean
        get() = selectedEventCustomFieldId != 0 && (!preferencesManager.containsKey("SEATING_SETTINGS_SHOW_LEGEND") || preferencesManager.readBoolean("SEATING_SETTINGS_SHOW_LEGEND"))

    fun shouldShowLegend(show: Boolean) {
        // Writing does not rebuild seatingColorViews; the row shows the new value on the next
        // field emission.
        preferencesManager.write("SEATING_SETTINGS_SHOW_LEGEND", show)
    }

    fun removeLegend() {
        // With the key gone, showLegend and the legend row fall back to on.
        preferencesManager.removeKey("SEATING_SETTINGS_SHOW_LEGEND")
    }

    @Suppress("NAME_SHADOWING")
    private fun mapSeatingColorItemView(): LiveData<List<SeatingColorsItemView>> {
        val seatingColorViews = mutableListOf<SeatingColorsItemView>()

        // The first row is always present; with no field loaded, its description falls back to the
        // generic option text.
        seatingColorViews.add(
            SeatingColorsItemView(
                SeatingColorsItemViewIds.SEATING_COLORS, (getApplication() as MainApplication)
                        .getString(R.string.seating_colors),
                eventCustomField.value?.name
                        ?: (getApplication() as MainApplication).getString(
                            R.string.seating_color_option
                        ),
                false
            )
        )

        // Load preferences default value for toggle button
        val isLegendVisible = when {
            // Case order matters: no stored value means on, even with no field selected. Id 0 with
            // a stored value clears the key and gives off, so the next selection starts with the
            // legend on; id 5 with false stored gives off.
            preferencesManager.containsKey("SEATING_SETTINGS_SHOW_LEGEND").not() -> true
            selectedEventCustomFieldId == 0 -> {
                preferencesManager.removeKey("SEATING_SETTINGS_SHOW_LEGEND")
                false
            }

            else -> preferencesManager.readBoolean("SEATING_SETTINGS_SHOW_LEGEND")
        }

        // The legend row is added only for a nonzero id, so the list has one row for id 0 and two
        // otherwise.
        if (selectedEventCustomFieldId != 0) {
            seatingColorViews.add(
                SeatingColorsItemView(
                    SeatingColorsItemViewIds.SHOW_LEGEND, (getApplication() as MainApplication)
                        .getString(R.string.show_legend_option),
                    "", isLegendVisible
                )
            )
        }

        // A new LiveData holding this fixed list gives switchMap something to emit.
        return MutableLiveData(seatingColorViews)
    }

    private fun MediatorLiveData<EventCustomField>.addEventCustomFieldSource() {
        addSource(eventCustomField) {
            value = it
        }
    }
}
