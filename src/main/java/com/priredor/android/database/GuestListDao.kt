/*
 * Stores the guest lists of events. Single or batch inserts replace clashing rows, and updates and
 * deletes go by entity. One list is read by serverId, and an event's lists come back plain or, as
 * LiveData, with counters.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priredor.android.model.GuestList
import com.priredor.android.model.relationships.GuestListWithCounters

@Dao
interface GuestListDao {
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestList(guestList: GuestList): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestLists(guestList: List<GuestList>)
    
    @Update
    fun updateGuestList(guestList: GuestList)
    
    @Delete
    fun deleteGuestLists(guestList: List<GuestList>)
    
    @Query("Select * From GuestList Where serverId = :guestListServerId")
    fun getGuestList(guestListServerId: Int): GuestList?
    
    @Transaction
    @Query("Select * From GuestList Where eventServerId = :eventServerId")
    fun getLiveGuestListsForEvent(eventServerId: Int): LiveData<List<GuestListWithCounters>>
    
    @Query("Select * From GuestList Where eventServerId = :eventServerId")
    fun getGuestListsForEvent(eventServerId: Int): List<GuestList>
    
    
    /**
     * Removes every guest list of the event in one statement, unlike deleteGuestLists(List), which
     * removes only the given rows by primary key.
     */
    @Query("Delete From GuestList Where eventServerId = :eventServerId")
    fun deleteGuestLists(eventServerId: Int)
}
