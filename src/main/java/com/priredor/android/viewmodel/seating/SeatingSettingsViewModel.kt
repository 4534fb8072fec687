/*
 * Builds the entries of the seating settings menu from the stored event, its custom fields and the
 * user's permission. As in the root view model, the LiveData is created lazily on the first read
 * of seatingSettingsViews and then kept. Each emission maps the event to a fresh list whose
 * entries carry an id, a localized label and an icon resource.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.extensions.canEditSeating
import com.priredor.android.model.relationships.EventAndEventCustomFieldsAndPermission
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository

class SeatingSettingsViewModel(application: Application, private val eventId: Int) :
    AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application.applicationContext)
    private val eventRepository =
        EventRepository(apiClient, appDatabase, preferencesManager, application.applicationContext)

    var seatingSettingsViews: LiveData<List<SeatingSettingsView>>? = null
        get() {
            if (field == null) {
                mapSeatingSettings()
            }
            return field
        }
        private set

    private fun mapSeatingSettings() {
        seatingSettingsViews = Transformations.map(
            eventRepository.getLiveEventWithEventCustomFieldsAndPermission(
                eventId
            )
        ) { eventAndEventCustomFieldsAndPermission: EventAndEventCustomFieldsAndPermission? ->
            val list = ArrayList<SeatingSettingsView>()
            // A null event yields an empty list, so observers must handle a menu with no entries.
            if (eventAndEventCustomFieldsAndPermission != null) {
                // When present, the edit entry always comes before the color legend entry, so the
                // list holds zero, one or two items in that order.
                if (eventAndEventCustomFieldsAndPermission.permission?.canEditSeating() == true) {
                    list.add(
                        SeatingSettingsView(
                            SeatingSettingsViewIds.EDIT_FLOOR_PLAN,
                            getApplication<MainApplication>().applicationContext.getString(R.string.edit_floor_plan),
                            R.drawable.ic_edit_floorplan
                        )
                    )
                }
                // One custom field of the COLOR data type is enough, and several such fields still
                // add only a single legend entry.
                val hasCustomColorField =
                    eventAndEventCustomFieldsAndPermission.eventCustomFields.any { it.dataType == EventCustomFieldDataType.COLOR.value }
                if (hasCustomColorField) {
                    list.add(
                        SeatingSettingsView(
                            SeatingSettingsViewIds.SEATING_COLOR_LEGEND,
                            getApplication<MainApplication>().applicationContext.getString(R.string.seating_colors),
                            R.drawable.ic_seating_colors
                        )
                    )
                }
            }
            list
        }
    }

    /**
     * viewId tells observers which action an entry stands for, independent of its translated name.
     */
    data class SeatingSettingsView(
        var viewId: SeatingSettingsViewIds,
        var name: String,
        var imageResource: Int
    )

}
