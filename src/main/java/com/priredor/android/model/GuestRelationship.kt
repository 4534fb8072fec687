package com.priredor.android.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GuestRelationship(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var guestRelationshipServerId: Int?,
    var accountRelationshipTypeFk: Int,
    val guestSyncIDFk1: String,
    val guestSyncIDFk2: String,
    var isRelationshipDeleted: Boolean
) {
    companion object {
        /**
         * Each value equals its property name, so renaming a property means updating these.
         */
        const val COLUMN_GUEST_1_SERVER_ID = "guestSyncIDFk1"
        const val COLUMN_GUEST_2_SERVER_ID = "guestSyncIDFk2"
        const val COLUMN_ACCOUNT_RELATIONSHIP_TYPE_FK = "accountRelationshipTypeFk"
    }
}
