/*
 * Room access to SeatingMap rows that belong to an event. The reads that also select event.role
 * join through event.event_unique_id, so a map whose event row is absent is not returned by them,
 * and role is taken from the event rather than the map. The LiveData reads are re-run by Room
 * whenever their tables change.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.priredor.android.model.SeatingMap
import com.priredor.android.model.relationships.SeatingMapAndEventPermission
import com.priredor.android.model.relationships.SeatingMapWithItemsAndSeats

@Dao
interface SeatingMapDao {

    /*
    CRUD
     */
    @Insert
    fun insertSeatingMaps(seatingMap: List<SeatingMap>)

    @Update
    fun updateSeatingMaps(seatingMap: List<SeatingMap>)

    @Delete
    fun deleteSeatingMaps(seatingMap: List<SeatingMap>)

    /*
    QUERY
     */
    @Query("SELECT SeatingMap.*, event.role as role FROM event INNER JOIN SeatingMap ON event.event_unique_id=SeatingMap.event_id WHERE SeatingMap.event_id = :eventServerId")
    fun getSeatingMapsOf(eventServerId: Int): List<SeatingMap>


    /**
     * Has no join, so unlike the role-bearing reads it returns maps even when no event row exists.
     */
    @Query("SELECT * FROM SeatingMap WHERE event_id = :eventServerId")
    fun getLiveSeatingMaps(eventServerId: Int): LiveData<List<SeatingMap>>


    /**
     * Keeps only maps flagged is_default = 1. There is no ORDER BY, so SQLite chooses which row is
     * returned when several are flagged.
     */
    @Query("SELECT DISTINCT seatingMap.* , event.role as role FROM event, seatingMap WHERE event.event_unique_id = seatingMap.event_id AND event.event_unique_id = :eventServerId AND seatingMap.is_default = (1) LIMIT 1")
    fun getLiveFirstSeatingMap(eventServerId: Int): LiveData<SeatingMapAndEventPermission>

    /**
     * Selects the event's map for one floor plan, and LIMIT 1 keeps a single row.
     */
    @Query("SELECT DISTINCT seatingMap.* , event.role as role FROM event, seatingMap WHERE event.event_unique_id = seatingMap.event_id AND event.event_unique_id = :eventServerId AND seatingMap.floor_plan_id = :floorPlanServerId LIMIT 1")
    fun getLiveSeatingMap(eventServerId: Int, floorPlanServerId: Int): LiveData<SeatingMapAndEventPermission>


    @Query("SELECT DISTINCT * FROM seatingMap WHERE event_id = :eventServerId")
    fun getSeatingMapWithItemsAndSeats(eventServerId: Int): List<SeatingMapWithItemsAndSeats>
}
