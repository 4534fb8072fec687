/*
 * Loads an Event and fetches its permission by matching eventFk to eventServerId; permission is
 * null when no row matches.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.EventPermission

data class EventAndPermission(
    @Embedded val event: Event,
    @Relation(
        parentColumn = "eventServerId",
        entityColumn = "eventFk"
    )
    val permission: EventPermission?
)
