/*
 * Keeps one event's permission row in step with the server response and exposes it as LiveData for
 * observers.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.EventPermission
import com.priredor.android.model.extensions.mergeWith
import com.priredor.kmm.networking.api.EventPermissionResponse

class EventPermissionRepository(private val appDatabase: AppDatabase) {

    fun mergeEventPermission(
        eventServerId: Int,
        remoteEventPermission: EventPermissionResponse?
    ) {
        // A null response leaves the stored permission untouched; otherwise the old row is deleted
        // before the new one is inserted, so a merge replaces the permission instead of adding
        // another.
        if (remoteEventPermission != null) {
            appDatabase.eventPermissionDao()
                .deleteEventPermission(eventServerId)
            val eventPermission = EventPermission(eventFk = eventServerId)
            eventPermission.mergeWith(remoteEventPermission)
            appDatabase.eventPermissionDao().insertEventPermission(eventPermission)
        }
    }

    fun getLiveEventPermission(eventServerId: Int): LiveData<EventPermission> {
        return appDatabase.eventPermissionDao().getLiveEventPermission(eventServerId)
    }
}
