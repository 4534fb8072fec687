/*
 * Inserts badge images one at a time and reads every image of one badge template.
 */
package com.priredor.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.BadgeImage

@Dao
interface BadgeImageDao {

    /**
     * Returns the new row id, or -1 when a clashing row already exists and this one is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBadgeImage(badgeImage: BadgeImage): Long

    @Query("Select * From BadgeImage Where :badgeTemplatePk = badgeTemplatePk")
    fun getBadgeImagesFor(badgeTemplatePk: Int): List<BadgeImage>
}
