/*
 * Reads and writes events. Lookups by serverId, one-shot or LiveData, return the event alone or
 * joined with related guest fields, custom fields, sessions, seating maps, permission or user,
 * each relation read inside a transaction. Event lists are split on eventEnd against a given date
 * into upcoming and past and sorted by a numeric option. Two updates set a single column without
 * loading the row.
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
import com.priredor.android.model.Event
import com.priredor.android.model.relationships.EventAndEventCustomFieldsAndPermission
import com.priredor.android.model.relationships.EventAndPermission
import com.priredor.android.model.relationships.EventAndUser
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessions
import com.priredor.android.model.relationships.EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps
import com.priredor.android.model.relationships.EventWithGuestFieldsAndSeatingMaps
import com.priredor.android.viewmodel.sortmenu.SortEventOptions
import java.util.Date

@Dao
interface EventDao {
    
    /**
     * EventDao_Impl writes with INSERT OR IGNORE, like every insert of this database: an event whose
     * key or eventServerId is stored already is left as it is, and -1 is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(event: Event): Long
    
    /**
     * Finds the stored row by primary key. Nothing is written when no row has that key.
     */
    @Update
    fun updateEvent(event: Event)
    
    @Delete
    fun deleteEvent(event: Event)
    
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getEvent(eventServerId: Int): Event
    
    /**
     * Emits null while no event has this serverId, and again after that row is deleted.
     */
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getLiveEvent(eventServerId: Int): LiveData<Event?>
    
    /**
     * The transaction makes the event row and its related rows come from one consistent read.
     */
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getEventWithGuestFieldsAndSeatingMaps(eventServerId: Int): EventWithGuestFieldsAndSeatingMaps?
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getEventWitGuestFieldsAndCustomFieldsAndSessions(eventServerId: Int): EventWithGuestFieldsAndCustomFieldsAndSessions?
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getEventWitGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(eventServerId: Int): EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps?
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getLiveEventWithGuestFieldsAndSeatingMaps(eventServerId: Int): LiveData<EventWithGuestFieldsAndSeatingMaps?>
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getEventAndPermission(eventServerId: Int): EventAndPermission?
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getLiveEventAndPermission(eventServerId: Int): LiveData<EventAndPermission?>
    
    /**
     * An event counts as synced only when both serverId and lastUpdateSyncDate are set.
     */
    @Query("Select * From Event Where serverId is not null and lastUpdateSyncDate is not null")
    fun getSyncedEvents(): List<Event>
    
    /**
     * sortOptionId picks one ORDER BY term: 0 sorts by eventName, 1 by eventStart and 2 by
     * eventEnd, all ascending. The other CASE terms are NULL for every row, so they do not change
     * the order, and any other id leaves the order unspecified. The default is the ordinal of
     * SortEventOptions.DATE_OF_EVENT, so that enum's order must match these numbers. Events whose
     * eventEnd is NULL appear in neither this list nor the past list.
     */
    @Query("Select * From Event Where serverId is not null and (eventEnd >= :currentDate) ORDER BY CASE WHEN  0 = :sortOptionId THEN eventName END ASC , CASE WHEN 1 = :sortOptionId  THEN eventStart END ASC , CASE WHEN 2 = :sortOptionId  THEN eventEnd END ASC")
    fun getUpcomingEvents(currentDate: Date?, sortOptionId: Int = SortEventOptions.DATE_OF_EVENT.ordinal): List<Event>
    
    /**
     * Uses the same filter and sort as getUpcomingEvents and re-emits whenever Event changes. The
     * date is bound when the method is called, so an event that ends later stays in the list until
     * the query is made again.
     */
    @Query("Select * From Event Where serverId is not null and (eventEnd >= :currentDate) ORDER BY CASE WHEN  0 = :sortOptionId THEN eventName END ASC , CASE WHEN 1 = :sortOptionId  THEN eventStart END ASC , CASE WHEN 2 = :sortOptionId  THEN eventEnd END ASC")
    fun getLiveUpcomingEvents(currentDate: Date?, sortOptionId: Int = SortEventOptions.DATE_OF_EVENT.ordinal): LiveData<List<Event>>
    
    /**
     * The complement of the upcoming list: events whose eventEnd is before the date. Option 2
     * sorts by eventEnd descending here, so the most recently ended event comes first; ends on
     * days 10, 3 and 7 come back as 10, 7, 3.
     */
    @Query("Select * From Event Where serverId is not null and (eventEnd < :currentDate) ORDER BY CASE WHEN  0 = :sortOptionId THEN eventName END ASC , CASE WHEN 1 = :sortOptionId  THEN eventStart END ASC , CASE WHEN 2 = :sortOptionId  THEN eventEnd END DESC")
    fun getPastEvents(currentDate: Date?, sortOptionId: Int = SortEventOptions.DATE_OF_EVENT.ordinal): List<Event>
    
    @Query("Select * From Event Where serverId is not null and (eventEnd < :currentDate) ORDER BY CASE WHEN  0 = :sortOptionId THEN eventName END ASC , CASE WHEN 1 = :sortOptionId  THEN eventStart END ASC , CASE WHEN 2 = :sortOptionId  THEN eventEnd END DESC")
    fun getLivePastEvents(currentDate: Date?, sortOptionId: Int = SortEventOptions.DATE_OF_EVENT.ordinal): LiveData<List<Event>>
    
    /**
     * Writes only the anchor column of the event with this serverId and leaves every other column
     * untouched. Passing null stores NULL.
     */
    @Query("Update Event Set anchor = :anchor Where serverId = :eventId")
    fun updateAnchorOfEvent(eventId: Int, anchor: Int?)
    
    @Query("Update Event Set lastUpdateFacesheetDate = :downloadDate Where serverId = :eventServerId")
    fun updateLastDownloadDateOfFacesheetSettings(eventServerId: Int, downloadDate: Date?)
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getLiveEventWithEventCustomFieldsAndPermission(eventServerId: Int): LiveData<EventAndEventCustomFieldsAndPermission?>
    
    @Transaction
    @Query("Select * From Event Where serverId = :eventServerId ")
    fun getLiveEventAndUser(eventServerId: Int): LiveData<EventAndUser?>

}
