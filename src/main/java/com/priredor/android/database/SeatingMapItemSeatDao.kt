/*
 * Room access to SeatingMapItemSeat rows, the seats of a seating map item. Most reads reach the
 * map by joining seat to item on seatingMapItem_id and item to map on seatingMap_id. They then
 * filter by the map's event_id or floor_plan_id. The counts and one seat list return LiveData,
 * which Room re-runs when any queried table changes, and relation types are filled in after the
 * seat rows are read.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.relationships.SeatingMapItemSeatAndGuest
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndGuest
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndMap

@Dao
interface SeatingMapItemSeatDao {

    /*
    CRUD
     */
    @Insert
    fun insertSeatingMapItemSeats(seatingMapItemSeat: List<SeatingMapItemSeat>)

    /**
     * Both overloads match rows by primary key; an entity with no stored row changes nothing.
     */
    @Update
    fun updateSeatingMapItemSeat(seatingMapItemSeat: SeatingMapItemSeat)

    @Update
    fun updateSeatingMapItemSeat(seatingMapItemSeat: List<SeatingMapItemSeat>)

    @Delete
    fun deleteSeatingMapItemSeats(seatingMapItemSeat: List<SeatingMapItemSeat>)

    /*
    QUERIES
    */
    @Query("SELECT * FROM seatingMapItemSeat WHERE _pk = :seatId")
    fun getSeatingMapItemSeat(seatId: Int): SeatingMapItemSeat?

    @Query(
        "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat WHERE seatingMapItem_id IN (:seatingMapItemId)"
    )
    /**
     * IN with a single bound value acts as equality on seatingMapItem_id.
     */
    fun getSeatingMapItemSeats(seatingMapItemId: Int): List<SeatingMapItemSeat>

    @Query(
        "SELECT SeatingMapItemSeat.* FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem._pk = SeatingMapItemSeat.seatingMapItem_id INNER JOIN SeatingMap ON SeatingMap._pk = SeatingMapItem.seatingMap_id WHERE SeatingMap.event_id = :eventServerId"
    )
    fun getSeatingMapItemSeatForEvent(eventServerId: Int): List<SeatingMapItemSeat>

    /**
     * Counts seats that are neither locked nor disabled on active items. The parameter is compared
     * to the map's floor_plan_id.
     */
    @Transaction
    @Query(
        "SELECT COUNT(*) FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem._pk = SeatingMapItemSeat.seatingMapItem_id INNER JOIN SeatingMap ON SeatingMap._pk = SeatingMapItem.seatingMap_id WHERE SeatingMap.floor_plan_id = :floorPlanServerId AND NOT isLocked AND NOT isDisabled AND seatingMapItem.is_active"
    )
    /**
     * There is no event filter, so maps of any event sharing this floor_plan_id are counted.
     */
    fun countAllAvailableSeats(floorPlanServerId: Int): LiveData<Int>

    @Transaction
    @Query(
        "SELECT COUNT(*) FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON SeatingMapItem._pk = SeatingMapItemSeat.seatingMapItem_id INNER JOIN SeatingMap ON SeatingMap._pk = SeatingMapItem.seatingMap_id WHERE SeatingMap.floor_plan_id = :floorPlanServerId AND NOT isLocked AND NOT isDisabled AND NOT SeatingMapItem.getSortOperatorName IN ('rules_focus', 'level_focus') AND seatingMapItem.is_active"
    )
    /**
     * Applies the same filters as countAllAvailableSeats and also drops items named 'rules_focus'
     * or 'level_focus'. NOT of a NULL IN test is NULL, so unnamed items drop out too. Example: 10
     * free seats with 2 of them on a level_focus item gives 8.
     */
    fun countOccupiedSeats(floorPlanServerId: Int): LiveData<Int>

    @Transaction
    @Query("SELECT * FROM seatingMapItemSeat WHERE seatingMapItem_id IN (SELECT SeatingMapItem._pk FROM SeatingMapItem INNER JOIN SeatingMap ON SeatingMap._pk = SeatingMapItem.seatingMap_id WHERE SeatingMap.floor_plan_id = :floorPlanServerId)")
    fun getSeatAndGuests(floorPlanServerId: Int): List<SeatingMapItemSeatAndGuest>

    /**
     * Unlike the counts, this filters on the seat's own event_id and is_disabled columns, while
     * the subquery limits seats to items on that floor plan's maps.
     */
    @Transaction
    @Query("SELECT * FROM seatingMapItemSeat WHERE is_disabled = (0) AND event_id = :eventServerId AND seatingMapItem_id IN (SELECT SeatingMapItem._pk FROM SeatingMapItem INNER JOIN SeatingMap ON SeatingMap._pk = SeatingMapItem.seatingMap_id WHERE SeatingMap.floor_plan_id = :floorPlanId)")
    fun getSeatsWithGuests(eventServerId: Int, floorPlanId: Int): LiveData<List<SeatingMapItemSeatWithItemAndGuest>>

    @Transaction
    @Query(
        "SELECT SeatingMapItemSeat.*" +
                " FROM SeatingMapItemSeat INNER JOIN SeatingMapItem ON seatingMapItemSeat.seatingMapItem_id = seatingMapItem._pk WHERE seatingMapItemSeat.event_id = :eventServerId" +
                " ORDER BY seatNumber"
    )
    /**
     * The inner join leaves out seats whose item row is absent, and rows come back in seatNumber
     * order.
     */
    fun getSeatingMapItemSeatsForEvent(eventServerId: Int): List<SeatingMapItemSeatWithItemAndMap>


}
