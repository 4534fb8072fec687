/*
 * Joins a guest field ordering row to the event custom field it names.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.EventCustomField
import com.priredor.android.model.GuestFieldOrder

/**
 * eventCustomField is null when no field's syncID matches customFieldSyncID.
 */
data class GuestFieldOrderWithEventCustomFields(
    @Embedded
    val guestField: GuestFieldOrder,

    @Relation(
        parentColumn = "customFieldSyncID",
        entityColumn = "syncID",
    )
    val eventCustomField: EventCustomField?,
)
