package com.priredor.android.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity
data class GuestRelationship(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var guestRelationshipServerId: Int?,
    var accountRelationshipTypeFk: Int,
    val guestSyncIDFk1: String,
    val guestSyncIDFk2: String,
    var isRelationshipDeleted: Boolean
)
