/*
 * Room access to seat rows, which are tied to guests through guest_id; inserts and updates take
 * entities, while deletes go by one guest or a batch of guests.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.Seat

@Dao
interface SeatDao {

    @Insert
    fun insertSeat(seat: Seat): Long

    @Insert
    fun insertSeats(seat: List<Seat>)

    @Update
    fun updateSeat(seat: Seat)

    @Query("DELETE FROM seat WHERE guest_id = :guestPk")
    fun deleteSeatOfGuest(guestPk: Int)

    @Query("DELETE FROM seat WHERE guest_id IN (:guestPk)")
    fun deleteSeatOfGuests(guestPk: List<Int>)
}
