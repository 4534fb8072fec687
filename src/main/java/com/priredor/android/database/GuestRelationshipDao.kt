/*
 * Stores relationships between guests, keyed by the guest's syncId rather than its pk. Reads
 * return relationships for one guest or several guests with the related guest and its GuestUpdate,
 * a live count, or live lists with the related guest's sessions or seat. Writes batch-insert or
 * batch-update with replace on clash, update one row, or delete by pk.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priredor.android.model.GuestRelationship
import com.priredor.android.model.relationships.GuestRelationAndGuestWithGuestUpdate
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSeat
import com.priredor.android.model.relationships.GuestRelationWithGuestAndSessions

@Dao
interface GuestRelationshipDao {

    @Query("Select * From GuestRelationship Where guestSyncId = :guestSyncId")
    fun getGuestRelationshipsOfGuest(guestSyncId: String): List<GuestRelationAndGuestWithGuestUpdate>

    @Query("Select * From GuestRelationship Where guestSyncId in (:guestSyncId) ")
    fun getGuestRelationshipsOfGuests(guestSyncId: List<String>): List<GuestRelationAndGuestWithGuestUpdate>

    /**
     * The LiveData re-runs the count on every change to GuestRelationship, even when the number
     * stays the same.
     */
    @Query("Select Count(*) From GuestRelationship Where GuestRelationship.guestSyncId = :guestSyncId")
    fun getCountLiveGuestRelationshipsOfGuest(guestSyncId: String): LiveData<Int>

    /**
     * The transaction reads each relationship with its related guest and sessions together, and
     * the list updates when any of those tables change.
     */
    @Transaction
    @Query("Select * From GuestRelationship Where GuestRelationship.guestSyncId = :guestSyncId")
    fun getLiveGuestRelationshipsOfGuest(guestSyncId: String): LiveData<List<GuestRelationWithGuestAndSessions>>

    @Transaction
    @Query("Select * From GuestRelationship Where GuestRelationship.guestSyncId = :guestSyncId")
    fun getLiveGuestRelationshipsOfGuestWithSeating(guestSyncId: String): LiveData<List<GuestRelationWithGuestAndSeat>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestRelationships(guestRelationships: List<GuestRelationship>)

    /**
     * An update that clashes with another row on a unique constraint removes that other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGuestRelationships(guestRelationships: List<GuestRelationship>)

    @Update
    fun updateGuestRelationship(guestRelationships: GuestRelationship)

    @Query("Delete From GuestRelationship Where pk in (:guestRelationshipsIds)")
    fun deleteGuestRelationships(guestRelationshipsIds: List<Int>)

    @Query("Select * From GuestRelationship Where eventServerId = :eventServerId")
    fun getGuestRelationshipsForEvent(eventServerId: Int): List<GuestRelationAndGuestWithGuestUpdate>
}
