/*
 * Gives read-only access to event custom fields and their options, with each method forwarding one
 * query to a DAO from AppDatabase. The plain-list methods return what is stored at the time of the
 * call. The LiveData variants return an observable that passes later changes on to its observers.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.EventCustomFieldOption

class EventCustomFieldRepository(private val appDatabase: AppDatabase) {

    fun getEventCustomFieldOptions(eventCustomFieldId: Int): List<EventCustomFieldOption> {
        return appDatabase.eventCustomFieldOptionDao()
            .getEventCustomFieldOptionsForCustomField(eventCustomFieldId)
    }

    fun getEventCustomFieldsOfEvent(eventServerId: Int): List<EventCustomField> {
        return appDatabase.eventCustomFieldDao().getEventCustomFieldsFor(eventServerId)
    }

    fun getLiveEventCustomField(eventCustomFieldId: Int): LiveData<EventCustomField> {
        return appDatabase.eventCustomFieldDao().getLiveEventCustomField(eventCustomFieldId)
    }

    /**
     * The DAO query, not this method, decides which fields count as colour fields.
     */
    fun getLiveEventCustomFieldColorsOfEvent(eventServerId: Int): LiveData<List<EventCustomField>> {
        return appDatabase.eventCustomFieldDao().getLiveEventCustomFieldColorsFor(eventServerId)
    }

    fun getLiveEventCustomFieldOptions(eventCustomFieldId: Int): LiveData<List<EventCustomFieldOption>> {
        return appDatabase.eventCustomFieldOptionDao()
            .getLiveEventCustomFieldOptionsForCustomField(eventCustomFieldId)
    }
}
