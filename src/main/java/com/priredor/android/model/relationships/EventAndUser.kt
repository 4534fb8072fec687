/*
 * Pairs a nullable Event with a User that Room fetches through @Relation; user is null when no row
 * matches.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.User

data class EventAndUser(
    @Embedded val event: Event?,
    @Relation(
        parentColumn = "eventServerId",
        entityColumn = "userName"
    )
    val user: User?
)
