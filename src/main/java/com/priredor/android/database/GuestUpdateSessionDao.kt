/*
 * Room access to guest_update_session rows, each pairing a guest_id with a session_id; reads
 * filter by guest and optionally by session, and deletes take a batch of guest ids.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.GuestUpdateSession

@Dao
interface GuestUpdateSessionDao {

    @Insert
    fun insertGuestUpdateSession(guestUpdate: GuestUpdateSession): Long

    @Update
    fun updateGuestUpdateSession(guestUpdate: GuestUpdateSession)

    @Query("Select * from guest_update_session WHERE guest_id = :guestPk")
    fun getGuestUpdate(guestPk: Int): List<GuestUpdateSession>

    /**
     * Returns null when no row matches; if several rows share the pair, Room reads only the first.
     */
    @Query("Select * from guest_update_session WHERE guest_id = :guestPk AND session_id = :sessionServerId")
    fun getGuestUpdate(guestPk: Int, sessionServerId: Int): GuestUpdateSession?

    @Query("DELETE FROM guest_update_session WHERE guest_id IN (:guestIds)")
    fun deleteGuestUpdatedSessionsForGuestIds(guestIds: List<Int>)

}
