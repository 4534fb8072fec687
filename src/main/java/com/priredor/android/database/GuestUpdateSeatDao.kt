/*
 * Keeps seat update rows per guest and floor plan. The insert skips clashing rows, one row is read
 * by guest and floor plan, updates take one row or many, and deletes go by entity or by guest ids.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.GuestUpdateSeats

@Dao
interface GuestUpdateSeatDao {

    /**
     * Returns -1 when a clashing row exists. That stored row keeps its values until
     * updateGuestUpdateSeats changes it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGuestUpdateSeats(guestUpdate: GuestUpdateSeats): Long

    @Query("Select * From GuestUpdateSeats Where guestPk = :guestPk and floorPlanServerId = :floorPlanId")
    fun getGuestUpdateSeatForFloorPlan(guestPk: Int, floorPlanId: Int): GuestUpdateSeats?

    @Update
    fun updateGuestUpdateSeats(guestUpdate: GuestUpdateSeats)

    @Update
    fun updateGuestUpdateSeats(guestUpdate: List<GuestUpdateSeats>)

    @Delete
    fun deleteGuestUpdateSeats(guestUpdate: GuestUpdateSeats)

    @Query("Delete From GuestUpdateSeats Where guestPk in (:guestIds)")
    fun deleteGuestUpdatedSeatsForGuestIds(guestIds: List<Int>)
}
