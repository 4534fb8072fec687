/*
 * Tells the seating root screen whether to show a settings icon and how many settings entries
 * exist, derived from the stored event with its custom fields and permission. seatingSettingsViews
 * is built lazily by mapSeatingSettings on first read and reused afterwards, and only this class
 * can assign it. The counting uses the same two checks as the settings list.
 */
package com.priredor.android.viewmodel.seating

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.priredor.android.MainApplication
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.EventCustomFieldDataType
import com.priredor.android.model.extensions.canEditSeating
import com.priredor.android.model.relationships.EventAndEventCustomFieldsAndPermission
import com.priredor.android.networking.APIClient
import com.priredor.android.repository.EventRepository

class SeatingRootViewModel(application: Application, val eventServerId: Int) :
    AndroidViewModel(application) {

    private val appDatabase = MainApplication.getDatabase()
    private val apiClient = APIClient()
    private val preferencesManager = PreferencesManager.getInstance(application.applicationContext)
    private val eventRepository = EventRepository(apiClient, appDatabase, preferencesManager, application.applicationContext)

    var seatingSettingsViews: LiveData<SeatingSettingsView>? = null
        get() {
            if (field == null) {
                mapSeatingSettings()
            }
            return field
        }
        private set

    private fun mapSeatingSettings() {
        // Each emission counts one item for seating edit permission and one for any COLOR custom
        // field: both give (true, 2), only the color field gives (true, 1), and a null event gives
        // (false, 0).
        seatingSettingsViews = Transformations.map(eventRepository.getLiveEventWithEventCustomFieldsAndPermission(eventServerId)) { eventAndEventCustomFieldsAndPermission: EventAndEventCustomFieldsAndPermission? ->
            var showSettingsIcon = false
            var numberOfItems = 0
            if (eventAndEventCustomFieldsAndPermission != null) {
                // A null permission is not equal to true, so it counts as no edit permission.
                if (eventAndEventCustomFieldsAndPermission.permission?.canEditSeating() == true) {
                    numberOfItems++
                    showSettingsIcon = true
                }
                val hasCustomColorField = eventAndEventCustomFieldsAndPermission.eventCustomFields.any { it.dataType == EventCustomFieldDataType.COLOR.value}
                if (hasCustomColorField) {
                    numberOfItems++
                    showSettingsIcon = true
                }
            }
            SeatingSettingsView(showSettingsIcon, numberOfItems)
        }
    }

    data class SeatingSettingsView(var showSettingsIcon: Boolean, var numberOfItems: Int)

}
