/*
 * Stores face sheet settings configurations per event, removes all of an event's configurations at
 * once, and observes them joined with their selected fields and notes.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.priredor.android.model.FaceSheetSettingsConfiguration
import com.priredor.android.model.relationships.FaceSheetSettingsConfigurationWithFieldsAndNote

@Dao
interface FaceSheetSettingsConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceSheetConfiguration(faceSheetConfiguration: FaceSheetSettingsConfiguration): Long

    @Query("Delete From FaceSheetSettingsConfiguration Where :eventServerId = eventServerId")
    fun deleteFaceSheetSettingsConfiguration(eventServerId: Int)
    
    /**
     * The transaction reads the configurations and their fields and notes together. The list is
     * empty when the event has none and re-emits when Room sees any of these tables change.
     */
    @Transaction
    @Query("Select * From FaceSheetSettingsConfiguration Where :eventServerId = eventServerId")
    fun getLiveFaceSheetConfigurationWithFieldsAndNotes(eventServerId: Int): LiveData<List<FaceSheetSettingsConfigurationWithFieldsAndNote>>
}
