/*
 * Loads an Event, with EventPermission columns embedded from the same query row, and a separately
 * queried list of custom fields whose eventKey equals eventPk.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Event
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.EventPermission

data class EventAndEventCustomFieldsAndPermission(
    @Embedded val event: Event,
    @Embedded val permission: EventPermission?,
    @Relation(
        parentColumn = "eventPk",
        entityColumn = "eventKey"
    )
    val eventCustomFields: List<EventCustomField>
)
