/*
 * Keeps the per-event order of guest fields. Inserts skip clashing rows and updates replace them.
 * Reads return the event's fields sorted by the order column, optionally without given custom
 * fields or joined with their EventCustomField rows, either once or as LiveData.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.relationships.GuestFieldOrderWithEventCustomFields

@Dao
interface GuestFieldOrderDao {

    /**
     * Clashing rows are skipped, so changing the order of a stored field needs updateGuestFields.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGuestFields(guestFields: List<GuestFieldOrder>)

    @Query("Select * From GuestFieldOrder Where eventServerId = :eventServerId Order by `order`")
    fun getGuestFieldsForEvent(eventServerId: Int): List<GuestFieldOrder>

    /**
     * excludedIds hides the rows of those custom fields; [3, 7] drops the rows for fields 3 and 7.
     * An empty list keeps every row.
     */
    @Query("Select * From GuestFieldOrder Where eventServerId = :eventServerId and eventCustomFieldId not in (:excludedIds) Order by `order`")
    fun getLiveGuestFieldsForEvent(eventServerId: Int, excludedIds: List<Int>): LiveData<List<GuestFieldOrder>>

    @Query("Select * From GuestFieldOrder Where eventServerId = :eventServerId Order by `order`")
    fun getLiveGuestFieldsForEvent(eventServerId: Int): LiveData<List<GuestFieldOrder>>

    @Query("Select * From GuestFieldOrder Where eventServerId = :eventServerId Order by `order`")
    fun getLiveGuestFieldsWithEventCustomFieldsForEvent(eventServerId: Int): LiveData<List<GuestFieldOrderWithEventCustomFields>>

    @Query("Select * From GuestFieldOrder Where eventServerId = :eventServerId Order by `order`")
    fun getGuestFieldsWithEventCustomFieldsForEvent(eventServerId: Int): List<GuestFieldOrderWithEventCustomFields>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGuestFields(guestFields: List<GuestFieldOrder>)

    /**
     * Both conditions must hold, so rows with the same custom field ids in other events stay.
     */
    @Query("Delete From GuestFieldOrder Where eventCustomFieldId in (:idsToRemove) and eventServerId = :eventServerId")
    fun deleteGuestFields(idsToRemove: List<Int>, eventServerId: Int)
}
