/*
 * Loads an Event with three lists, each fetched by its own relation query. Guest field orders and
 * custom fields match eventKey to the local eventPk, while sessions match sessionEventServerId to
 * eventServerId, so sessions only appear once the event has a server id.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.Session

data class EventWithGuestFieldsAndCustomFieldsAndSessions(
    @Embedded val event: Event,
    @Relation(
        parentColumn = "eventPk",
        entityColumn = "eventKey"
    )
    val guestFields: List<GuestFieldOrder>,
    @Relation(
        parentColumn = "eventPk",
        entityColumn = "eventKey"
    )
    val eventCustomFields: List<EventCustomField>,
    @Relation(
        parentColumn = "eventServerId",
        entityColumn = "sessionEventServerId"
    )
    val sessions: List<Session>
)
