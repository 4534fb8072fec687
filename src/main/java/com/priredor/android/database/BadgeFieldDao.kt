/*
 * Inserts badge fields one at a time and reads every field that belongs to one badge image.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.BadgeField

@Dao
interface BadgeFieldDao {

    /**
     * A key clash throws an exception instead of skipping or replacing the row. Otherwise the new
     * row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertBadgeField(badgeField: BadgeField): Long

    @Query("Select * From BadgeField Where :badgeImagePk = badgeImagePk")
    fun getBadgeFieldsFor(badgeImagePk: Int): List<BadgeField>
}
