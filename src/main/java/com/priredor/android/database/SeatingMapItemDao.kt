/*
 * Room access to SeatingMapItem rows, each owned by a SeatingMap through seatingMap_id.
 * Event-level reads reach the event through that map. One LiveData read hides two focus item kinds
 * for a floor plan.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.priredor.android.model.SeatingMapItem
import com.priredor.android.model.relationships.SeatingMapItemWithSeats

@Dao
interface SeatingMapItemDao {

    /*
    CRUD
     */
    @Insert
    fun insertSeatingMapItems(seatingMapItems: List<SeatingMapItem>)

    @Update
    fun updateSeatingMapItems(seatingMapItems: List<SeatingMapItem>)

    @Delete
    fun deleteSeatingMapItems(seatingMapItem: List<SeatingMapItem>)

    /*
    QUERIES
    */
    @Query("SELECT * FROM SeatingMapItem WHERE seatingMap_id = :seatingMapId")
    fun getSeatingMapItems(seatingMapId: Int): List<SeatingMapItem>

    /**
     * The INNER JOIN has no ON clause; the WHERE equality on SeatingMap._pk does the linking.
     */
    @Query("SELECT SeatingMapItem.* FROM SeatingMapItem INNER JOIN SeatingMap WHERE SeatingMapItem.seatingMap_id = SeatingMap._pk AND SeatingMap.event_Id = :eventServerId")
    fun getSeatingMapItemForEvent(eventServerId: Int): List<SeatingMapItem>



    @Transaction
    @Query("SELECT DISTINCT * FROM SeatingMapItem WHERE seatingMap_id = :seatingMapId")
    fun getSeatingMapItemsWithSeats(seatingMapId: Int): List<SeatingMapItemWithSeats>

    /**
     * NOT binds looser than IN here, so this is NOT (getSortOperatorName IN (...)). An item whose
     * getSortOperatorName is NULL also fails that test and is left out.
     */
    @Query("SELECT SeatingMapItem.* FROM SeatingMapItem INNER JOIN SeatingMap WHERE SeatingMapItem.seatingMap_id = SeatingMap._pk AND SeatingMap.event_id = :eventServerId AND SeatingMap.floor_plan_id = :floorPlanServerId AND NOT SeatingMapItem.getSortOperatorName IN ('rules_focus', 'level_focus') ")
    fun getTablesExceptFocalPoints(eventServerId: Int, floorPlanServerId: Int): LiveData<List<SeatingMapItem>>

}
