/*
 * Keeps update rows per guest, keyed by guestPk. The insert replaces a clashing row, reads and
 * deletes go by guestPk, and updates take one row or a list.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.GuestUpdate

@Dao
interface GuestUpdateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestUpdate(guestUpdate: GuestUpdate): Long

    @Query("Select * From GuestUpdate Where guestPk = :guestPk")
    fun getGuestUpdate(guestPk: Int): GuestUpdate?

    @Update
    fun updateGuestUpdate(guestUpdate: GuestUpdate)

    @Update
    fun updateGuestUpdate(guestUpdate: List<GuestUpdate>)

    @Delete
    fun deleteGuestUpdate(guestUpdate: GuestUpdate)

    /**
     * Removes the update rows of all listed guests in one statement. An empty list removes none.
     */
    @Query("Delete From GuestUpdate Where guestPk in (:guestPk)")
    fun deleteGuestUpdateOfGuests(guestPk: List<Int>)
}
