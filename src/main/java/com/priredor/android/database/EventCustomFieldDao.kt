/*
 * Manages the custom fields of an event: single rows are written or removed, an event's list comes
 * back ordered by createdAt, and one field is found by serverId or observed by id. Reads by event
 * and the bulk delete key on eventServerId, so a field is only seen or cleared if that column is
 * set.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.EventCustomField

@Dao
interface EventCustomFieldDao {
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventCustomField(eventCustomField: EventCustomField): Long
    
    /**
     * If the changed row now clashes with another row on a unique constraint, the other row is
     * removed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEventCustomField(eventCustomField: EventCustomField)
    
    @Delete
    fun deleteEventCustomField(eventCustomField: EventCustomField)
    
    @Query("Select * From EventCustomField Where eventServerId = :eventServerId Order By createdAt")
    fun getEventCustomFieldsFor(eventServerId: Int): List<EventCustomField>
    
    /**
     * Keyed on serverId, whereas getLiveEventCustomField observes a field by its id column
     * instead.
     */
    @Query("Select * From EventCustomField Where serverId = :eventCustomFieldServerId ")
    fun getEventCustomField(eventCustomFieldServerId: Int): EventCustomField
    
    @Query("Select Id From EventCustomField Where eventServerId = :eventServerId ")
    fun getEventCustomFieldIdsFor(eventServerId: Int): List<Int>
    
    @Query("delete From EventCustomField Where eventServerId = :eventServerId")
    fun deleteAllEventCustomFieldsOfEvent(eventServerId: Int)

    @Query("Select * From EventCustomField Where id = :eventCustomFieldId")
    fun getLiveEventCustomField(eventCustomFieldId: Int): LiveData<EventCustomField>
    
    @Query("Select * From EventCustomField Where eventServerId = :eventServerId Order By createdAt")
    fun getLiveEventCustomFieldColorsFor(eventServerId: Int): LiveData<List<EventCustomField>>

}
