/*
 * Bundles one event row with the rows that point back to it through eventId: guest field orders,
 * custom fields, sessions, seating maps and a permission. Room fills the whole structure from a
 * single query on events.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.EventPermission
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.SeatingMap
import com.priredor.android.model.Session

/**
 * Each relation matches eventId against the embedded event's id. The permission is a single
 * nullable row and is null when no row matches. The seating maps load through the SeatingMap table
 * into a nested relation class.
 */
data class EventWithGuestFieldsAndCustomFieldsAndSessionsAndSeatingMaps(
    @Embedded val event: Event,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId"
    )
    val guestFields: List<GuestFieldOrder>,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId",
    )
    val eventCustomFields: List<EventCustomField>,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId",
    )
    val sessions: List<Session>,
    @Relation(
        entity = SeatingMap::class,
        parentColumn = "id",
        entityColumn = "eventId",
    )
    var seatingMaps: List<SeatingMapWithItemsAndSeats>,
    @Relation(
        parentColumn = "id",
        entityColumn = "eventId",
    )
    val permission: EventPermission?
)
