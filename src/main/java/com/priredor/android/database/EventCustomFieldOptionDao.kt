/*
 * Manages the options of custom fields. Reads by parent use eventCustomFieldPk, single lookups use
 * serverId, and the bulk delete uses eventCustomFieldServerId. An option therefore needs both
 * parent columns filled to be both read and cleared.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.EventCustomFieldOption

@Dao
interface EventCustomFieldOptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEventCustomFieldOption(eventCustomFieldOption: EventCustomFieldOption): Long

    /**
     * If the update makes this row clash with another on a unique constraint, the other row is
     * removed in favour of this one.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEventCustomFieldOption(eventCustomFieldOption: EventCustomFieldOption)

    @Delete
    fun deleteEventCustomFieldOption(eventCustomFieldOption: EventCustomFieldOption)

    @Query("Select * From EventCustomFieldOption Where eventCustomFieldPk = :eventCustomFieldId")
    fun getEventCustomFieldOptionsForCustomField(eventCustomFieldId: Int): List<EventCustomFieldOption>

    @Query("Select * From EventCustomFieldOption Where eventCustomFieldPk = :eventCustomFieldId")
    fun getLiveEventCustomFieldOptionsForCustomField(eventCustomFieldId: Int): LiveData<List<EventCustomFieldOption>>

    @Query("Select * From EventCustomFieldOption Where serverId = :optionServerId ")
    fun getEventCustomFieldOption(optionServerId: Int): EventCustomFieldOption

    /**
     * Keys on the parent's server id, not on the eventCustomFieldPk that the reads take. For
     * example, deleting for parent server id 12 leaves options whose eventCustomFieldServerId
     * differs, even if they share the parent pk.
     */
    @Query("delete From EventCustomFieldOption Where eventCustomFieldServerId  = :eventCustomFieldServerId")
    fun deleteAllEventCustomFieldOptionsOfCustomField(eventCustomFieldServerId: Int)
}
