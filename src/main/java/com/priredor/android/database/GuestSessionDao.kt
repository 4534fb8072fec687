/*
 * Links guests to sessions through GuestSession rows, each of which carries a check-in date and a
 * checkedGuests count. List reads by guestPk order the links by updatedAt ascending. Updates
 * change the count alone, or the date and count in one statement, and deletes remove one link or
 * all of a guest's links.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.relationships.GuestWithSessions
import java.util.Date

@Dao
interface GuestSessionDao {

    /**
     * Has the same SQL as getAllGuestSessions, so both return the same rows. In ascending order
     * SQLite places NULL updatedAt values first.
     */
    @Query("Select * From GuestSession Where guestPk = :guestPk Order By updatedAt")
    fun getGuestSessions(guestPk: Int): List<GuestWithSessions>

    @Query("Select * From GuestSession Where guestPk = :guestPk Order By updatedAt")
    fun getAllGuestSessions(guestPk: Int): List<GuestWithSessions>

    @Query("Select * From GuestSession Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun getGuestSession(guestPk: Int, sessionServerId: Int): GuestWithSessions?

    @Query("Select * From GuestSession Where guestPk = :guestPk Order By updatedAt")
    fun getLiveGuestSessions(guestPk: Int): LiveData<List<GuestWithSessions>>

    @Query("Select * From GuestSession Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun getLiveGuestSession(guestPk: Int, sessionServerId: Int): LiveData<GuestWithSessions>

    @Query("Select * From GuestSession Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun getLiveGuestSessionCrossRef(guestPk: Int, sessionServerId: Int): LiveData<GuestSessionCrossRef>

    /**
     * Returns -1 and keeps the stored link when the new row clashes, unlike insertGuestSessions,
     * which replaces clashing links.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGuestSession(guestSession: GuestSessionCrossRef): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuestSessions(guestSession: List<GuestSessionCrossRef>)

    @Update
    fun updateGuestSession(session: GuestSessionCrossRef)

    /**
     * Writes only checkedGuests, so the check-in date stays as it is. A missing link changes
     * nothing.
     */
    @Query("Update GuestSession Set checkedGuests = :checkedGuests Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun updateCheckedGuestsOfGuestInSession(checkedGuests: Int, guestPk: Int, sessionServerId: Int)

    /**
     * Sets the date and the count in one statement, so no read between them sees one changed
     * without the other. A null date stores NULL.
     */
    @Query("Update GuestSession Set checkInDate = :checkInDate, checkedGuests = :checkedGuests Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun updateCheckInDateOfGuestInSession(checkInDate: Date?, checkedGuests: Int, guestPk: Int, sessionServerId: Int)

    @Query("Delete From GuestSession Where guestPk = :guestPk and sessionServerId = :sessionServerId")
    fun deleteGuestSession(guestPk: Int, sessionServerId: Int)

    @Query("Delete From GuestSession Where guestPk = :guestPk")
    fun deleteAllGuestSessions(guestPk: Int)
}
