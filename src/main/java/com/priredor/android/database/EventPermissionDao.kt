/*
 * Stores the permissions of events, keyed by the event's server id in the serverId column. Inserts
 * replace clashing rows, deletes remove the rows for one event, and reads are observed.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.EventPermission

@Dao
interface EventPermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventPermission(eventPermission: EventPermission): Long

    @Query("delete From EventPermission Where serverId  = :eventServerId")
    fun deleteEventPermission(eventServerId: Int)
    
    /**
     * Emits null while no permission row exists for the event.
     */
    @Query("Select * From EventPermission Where serverId = :eventServerId ")
    fun getLiveEventPermission(eventServerId: Int): LiveData<EventPermission>
}
