/*
 * Loads a guest with its list, seats, custom field values, certificate and attachments in one Room
 * read. The embedded guest's columns are the parent keys for each relation. The nested relation
 * types load their own children in turn.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestAttachment
import com.priredor.android.model.GuestCustomFieldValue
import com.priredor.android.model.GuestList
import com.priredor.android.model.Seat

/**
 * The seats relation names Seat as its entity because its element type is a wrapper. Room then
 * loads that wrapper's nested relations. numberOfSessions has no annotation, so the query must
 * return it as its own column.
 */
data class GuestDetail(
    @Embedded
    val guest: Guest,

    @Relation(
        parentColumn = "guestListSyncID",
        entityColumn = "syncID",
    )
    val guestList: GuestList,

    @Relation(
        entity = Seat::class,
        parentColumn = "seatSyncID",
        entityColumn = "syncID",
    )
    val seats: List<SeatingMapItemSeatWithItemAndSeatingMap>,

    @Relation(
        entity = GuestCustomFieldValue::class,
        parentColumn = "syncID",
        entityColumn = "guestSyncID",
    )
    val guestCustomFieldValues: List<GuestCustomFieldValueAndSelectedOptions>?,

    @Relation(
        parentColumn = "covidCertificateSyncID",
        entityColumn = "syncID",
    )
    val covidCertificate: CovidCertificateAndCertificateType?,

    @Relation(
        entity = GuestAttachment::class,
        parentColumn = "syncID",
        entityColumn = "guestSyncID"
    )
    val attachments: List<GuestAttachment>?,

    val numberOfSessions: Int,
)
