/*
 * Central access to guests. Guests are looked up by pk, syncId, serverId or by syncId and event
 * together, either alone or with related rows such as guest list, seats, custom field values,
 * sessions, certificates and GuestUpdate. Raw queries built by the caller feed searches, paged
 * lists and live counts, and the paged and live ones are invalidated by writes to Guest. Fixed
 * queries give live counts per guest list, session or event.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.priredor.android.model.Guest
import com.priredor.android.model.relationships.GuestAndCovidCertificate
import com.priredor.android.model.relationships.GuestAndGuestList
import com.priredor.android.model.relationships.GuestAndGuestListAndSeatAndCustomFieldValues
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession
import com.priredor.android.model.relationships.GuestDetail
import com.priredor.android.model.relationships.GuestToSync
import com.priredor.android.model.relationships.GuestWithAllSessions
import com.priredor.android.model.relationships.GuestWithGuestUpdate
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships
import com.priredor.android.model.relationships.GuestWithSeats

@Dao
interface GuestDao {
    
    /**
     * Returns the new row id, or -1 when a clashing guest already exists. In that case the stored
     * row is left as it is, unlike insertGuests, which replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGuest(guest: Guest): Long
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuests(guest: List<Guest>)
    
    @Update
    fun updateGuest(guest: Guest)
    
    @Delete
    fun deleteGuest(guest: Guest)
    
    @Query("Delete From Guest Where syncId in (:syncIds)")
    fun deleteGuests(syncIds: List<String>)
    
    /**
     * Select * also returns GuestGuestList columns. The guest is returned only while a link row
     * ties it to that guest list; otherwise the result is null.
     */
    @Query("Select * From Guest Join GuestGuestList ON guest.pk = GuestGuestList.guest Where guest.pk = :guestPk and GuestGuestList.guestList = :guestListServerId")
    fun getGuestInGuestList(guestPk: Int, guestListServerId: Int): Guest?
    
    @Query("Select * From Guest Join GuestSession ON guest.pk = GuestSession.guestPk Where guest.pk = :guestPk and GuestSession.sessionServerId = :sessionServerId")
    fun getGuestInSession(guestPk: Int, sessionServerId: Int): Guest?
    
    @Query("Select * From Guest Where pk = :guestPk")
    fun getGuest(guestPk: Int): Guest?
    
    @Query("Select * From Guest Where syncId = :syncId")
    fun getGuest(syncId: String): Guest?
    
    @Query("Select * From guest Where syncId = :syncId and eventServerId = :eventServerId")
    fun getGuest(syncId: String, eventServerId: Int): Guest?
    
    @Transaction
    @Query("Select * From Guest Where pk = :guestPk")
    fun getGuestAndGuestList(guestPk: Int): GuestAndGuestList?
    
    @Transaction
    @Query("Select * From Guest Where pk = :guestPk")
    fun getGuestAndGuestListAndSeatAndCustomFieldValues(guestPk: Int): GuestAndGuestListAndSeatAndCustomFieldValues?
    
    @Transaction
    @Query("Select * From Guest Where syncId = :syncId")
    fun getGuestAndGuestListAndSeatAndCustomFieldValues(syncId: String): GuestAndGuestListAndSeatAndCustomFieldValues?
    
    @Transaction
    @Query("Select * From guest Where syncId = :syncId")
    fun getGuestAndGuestListAndSeatAndCustomFieldValuesAndCovidCertificateAndAttachments(syncId: String): LiveData<GuestDetail>
    
    @Query("Select * From guest Where serverId = :guestServerId")
    fun getLiveGuestWithServerId(guestServerId: Int): LiveData<Guest>
    
    @Query("Select * From guest Where serverId = :guestServerId")
    fun getGuestWithServerId(guestServerId: Int): Guest?
    
    @Query("Select * From Guest Where pk = :guestPk")
    fun getLiveGuest(guestPk: Int): LiveData<Guest>
    
    /**
     * Emits null while no guest has this syncId, for example after the guest is deleted.
     */
    @Query("Select * From Guest Where syncId = :syncId")
    fun getLiveGuest(syncId: String): LiveData<Guest>
    
    @Transaction
    @Query("Select * From Guest Where pk = :guestPk")
    fun getLiveGuestAndAllSessions(guestPk: Int): LiveData<GuestWithAllSessions>
    
    //search on guest List
    @RawQuery(observedEntities = [Guest::class])
    fun searchGuestsRawQuery(query: SupportSQLiteQuery): List<Guest>
    
    
    //search event guests
    @RawQuery(observedEntities = [Guest::class])
    fun searchLiveGuestsRawQuery(query: SupportSQLiteQuery): DataSource.Factory<Int, Guest>
    
    /**
     * Only writes to Guest invalidate the pages. Changes confined to seat, custom field or session
     * tables show up once Guest changes or the list is rebuilt.
     */
    @RawQuery(observedEntities = [Guest::class])
    fun searchLiveGuestsAndSeatAndCustomFieldsAndCurrentGuestSessionRawQuery(query: SupportSQLiteQuery): DataSource.Factory<Int, GuestAndSeatAndCustomFieldsAndCurrentGuestSession>
    
    /**
     * The transaction reads each page's guests together with their seats and relationships.
     * Invalidation still follows the Guest table alone.
     */
    @Transaction
    @RawQuery(observedEntities = [Guest::class])
    fun searchLiveSeatingGuestsRawQuery(query: SupportSQLiteQuery): DataSource.Factory<Int, GuestWithSeatAndRelationships>
    
    @Query("Select pk From guest Where eventServerId =:eventServerId and update_ = 1")
    fun getUpdatedGuestIdsOfEvent(eventServerId: Int): List<Int>
    
    @Query("Select * From guest Where eventServerId =:eventServerId")
    fun getGuestsOfEvent(eventServerId: Int): List<Guest>
    
    @Transaction
    @Query("Select * From guest Where eventServerId =:eventServerId")
    fun getGuestsWithLocalImagesOfEvent(eventServerId: Int): List<Guest>
    
    @Transaction
    @Query("Select * From guest Where eventServerId =:eventServerId")
    fun getGuestsWithGuestUpdateOfEvent(eventServerId: Int): List<GuestWithGuestUpdate>
    
    /**
     * Both conditions must hold. For example, list 5 with ["a", "b"] returns only those of the two
     * guests that sit in list 5; a matching syncId in another list is left out.
     */
    @Query("Select * From guest Where guestListServerId =:guestListId and syncId in (:syncIds)")
    fun getGuestsWithSyncIds(guestListId: Int, syncIds: List<String>): List<Guest>
    
    /**
     * Loads every guest of the guest list with the related rows that GuestToSync gathers, all read
     * in one transaction.
     */
    @Transaction
    @Query("Select * From Guest Where guestListServerId = :guestListServerId")
    fun getGuestDataToSync(guestListServerId: Int): List<GuestToSync>
    
    @Transaction
    @Query("Select * From Guest Where syncId = :syncId")
    fun getGuestCovidCertificate(syncId: String): GuestAndCovidCertificate?

    @Transaction
    @Query("Select * From Guest Where serverId = :guestServerId")
    fun getGuestWithGuestUpdate(guestServerId: Int): GuestWithGuestUpdate

    @Transaction
    @Query("Select * From Guest Where syncId = :syncID")
    fun getLiveGuestSeats(syncID: String): LiveData<GuestWithSeats?>

    @Transaction
    @Query("Select * From Guest Where syncId = :syncID")
    fun getGuestSeats(syncID: String): GuestWithSeats

    /**
     * A guest counts only if an Event row with that serverId exists. NULL colors fail the != test
     * and are dropped, and Distinct returns each color once. The LiveData observes both Guest and
     * Event.
     */
    @Query("Select Distinct seatingColor From Guest Join Event on guest.eventServerId = :eventServerId and guest.eventServerId = event.serverId Where seatingColor != ''")
    fun getDistinctSeatingColorsOfGuestsInEvent(eventServerId: Int): LiveData<List<String>>

    /**
     * Counts the list's guests with didCheckIn = 1, re-emitted whenever Guest changes.
     */
    @Query("Select Count(*) From Guest Where guestListServerId = :guestListServerId and didCheckIn = 1")
    fun getLiveCheckedGuestsOfGuestList(guestListServerId: Int): LiveData<Int>

    /**
     * Counts the guests whose isConfirmed, didCheckIn and checkedGuests are all 0. For example, a
     * guest with isConfirmed 0 but checkedGuests 2 is not counted.
     */
    @Query("Select Count(*) From Guest Where guestListServerId = :guestListServerId and isConfirmed = 0 and didCheckIn = 0 and checkedGuests = 0")
    fun getLiveConfirmedGuestsOfGuestList(guestListServerId: Int): LiveData<Int>

    /**
     * Count(DISTINCT guest.pk) counts a guest once even if several GuestSession rows link it to
     * the session. didCheckIn is the guest's own flag, not a per-session value.
     */
    @Query("Select Count(DISTINCT guest.pk) From Guest Join GuestSession on pk = guestPk Where didCheckIn = 1 and GuestSession.sessionServerId = :sessionServerId")
    fun getLiveCheckedGuestsOfSession(sessionServerId: Int): LiveData<Int>

    /**
     * Uses the same join without the didCheckIn filter, so the checked count for a session never
     * exceeds this total.
     */
    @Query("Select Count(DISTINCT guest.pk) From Guest Join GuestSession on pk = guestPk Where GuestSession.sessionServerId = :sessionServerId")
    fun getLiveTotalGuestsOfSession(sessionServerId: Int): LiveData<Int>

    /**
     * The raw query must return a single count column. Only writes to Guest trigger a recount.
     */
    @RawQuery(observedEntities = [Guest::class])
    fun countSearchLiveGuestsRawQuery(query: SupportSQLiteQuery): LiveData<Int?>

    /**
     * Membership here comes from GuestGuestList, not from Guest.guestListServerId as in the
     * per-list counts. Count(*) counts join rows, so a checked-in guest linked to two of the
     * event's lists counts twice.
     */
    @Query("Select Count(*) From Guest Join GuestGuestList ON guest.pk = GuestGuestList.guest Where GuestGuestList.guestList in ( Select serverId From guestList Where eventServerId = :eventServerId) and didCheckIn = 1")
    fun getLiveCheckedGuestsOfEvent(eventServerId: Int): LiveData<Int>

    /**
     * Applies the same criteria as getLiveConfirmedGuestsOfGuestList over the event's
     * GuestGuestList links, with the same counting per link.
     */
    @Query("Select Count(*) From Guest Join GuestGuestList ON guest.pk = GuestGuestList.guest Where GuestGuestList.guestList in ( Select serverId From guestList Where eventServerId = :eventServerId) and isConfirmed = 0 and didCheckIn = 0 and checkedGuests = 0")
    fun getLiveConfirmedGuestsOfEvent(eventServerId: Int): LiveData<Int>

    @Transaction
    @Query("Select * From Guest Where syncId = :syncId")
    fun getLiveGuestAndGuestListAndSeatAndCustomFieldValues(syncId: String): LiveData<GuestAndGuestListAndSeatAndCustomFieldValues>
}
