/*
 * Stores badge templates and reads or deletes them by eventServerId, either once or as observed
 * LiveData.
 */
package com.priredor.android.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priredor.android.model.BadgeTemplate

@Dao
interface BadgeTemplateDao {

    /**
     * A clashing stored row is deleted and this one is written in its place. The new row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBadgeTemplate(badgeTemplate: BadgeTemplate): Long

    @Query("Delete From BadgeTemplate Where :eventServerId = eventServerId")
    fun deleteBadgeTemplateOfEvent(eventServerId: Int)

    /**
     * When several rows match, Room returns the first one. It returns null when the event has no
     * template.
     */
    @Query("Select * From BadgeTemplate Where :eventServerId = eventServerId")
    fun getBadgeTemplateFor(eventServerId: Int): BadgeTemplate?

    @Query("Select * From BadgeTemplate Where :eventServerId = eventServerId")
    fun getLiveBadgeTemplateFor(eventServerId: Int): LiveData<BadgeTemplate>
}
