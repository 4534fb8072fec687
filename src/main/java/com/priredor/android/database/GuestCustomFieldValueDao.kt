/*
 * Stores the values guests give for event custom fields. Single or batch inserts replace clashing
 * rows. Values are read or deleted per guest by guestServerId, for one field of one guest, or
 * across a set of fields.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.GuestCustomFieldValue

@Dao
interface GuestCustomFieldValueDao {

    /**
     * Returns the row id of the stored value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestCustomFieldValue(guestCustomFieldValue: GuestCustomFieldValue): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestCustomFieldValues(guestCustomFieldValue: List<GuestCustomFieldValue>)

    @Delete
    fun deleteGuestCustomFieldValue(guestCustomFieldValue: GuestCustomFieldValue)

    @Query("Delete From GuestCustomFieldValue Where :guestServerId = guestServerId")
    fun deleteAllGuestCustomFieldValues(guestServerId: Int)

    /**
     * Room returns an empty list, not null, when the guest has no values.
     */
    @Query("Select * From GuestCustomFieldValue Where :guestServerId = guestServerId")
    fun getCustomFieldValuesOfGuest(guestServerId: Int): List<GuestCustomFieldValue>?

    @Query("Select * From GuestCustomFieldValue Where :guestServerId = guestServerId and :eventCustomFieldServerId = eventCustomFieldServerId")
    fun getCustomFieldValue(guestServerId: Int, eventCustomFieldServerId: Int): GuestCustomFieldValue?
    
    @Query("Select * From GuestCustomFieldValue Where eventCustomFieldServerId in (:eventCustomFieldPk)")
    fun getAllCustomFieldsIn(eventCustomFieldPk: List<Int>): List<GuestCustomFieldValue>
}
