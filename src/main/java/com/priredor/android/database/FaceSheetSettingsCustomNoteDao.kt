/*
 * Inserts one face sheet custom note, replacing a clashing stored row, and returns the new row id.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.priredor.android.model.FaceSheetSettingsCustomNote

@Dao
interface FaceSheetSettingsCustomNoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceSheetCustomNote(faceSheetSettingsCustomNote: FaceSheetSettingsCustomNote): Long
}
