/*
 * Loads an event together with its guest field orders and seating maps, each one nested further
 * through its own relation class.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.GuestFieldOrder
import com.priredor.android.model.SeatingMap

/**
 * The entity arguments name the tables Room queries, while the list element types add their own
 * nested relations.
 */
data class EventWithGuestFieldsAndSeatingMaps(
    @Embedded val event: Event,
    @Relation(
        entity = GuestFieldOrder::class,
        parentColumn = "id",
        entityColumn = "eventId"
    )
    val guestFields: List<GuestFieldOrderWithEventCustomFields>,
    @Relation(
        entity = SeatingMap::class,
        parentColumn = "id",
        entityColumn = "eventId"
    )
    var seatingMaps: List<SeatingMapWithItemsAndSeats>
)
