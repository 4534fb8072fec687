/*
 * Inserts one face sheet selected field, replacing a clashing stored row, and returns the new row
 * id.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.priredor.android.model.FaceSheetSettingsSelectedField

@Dao
interface FaceSheetSettingsSelectedFieldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceSheetSelectedField(faceSheetSettingsSelectedField: FaceSheetSettingsSelectedField): Long
}
