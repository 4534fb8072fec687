/*
 * Mirrors the guest relation pair but wraps each guest in GuestWithGuestUpdate, so its nested
 * relations load too.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestRelationship

/**
 * Each guest relation names Guest as its entity because the property type is a wrapper, not the
 * table row itself.
 */
data class GuestRelationAndGuestWithGuestUpdate(
    @Embedded
    val guestRelationship: GuestRelationship,

    @Relation(
        parentColumn = "firstGuestSyncID",
        entityColumn = "syncID",
        entity = Guest::class
    )
    val firstGuest: GuestWithGuestUpdate?,

    @Relation(
        parentColumn = "secondGuestSyncID",
        entityColumn = "syncID",
        entity = Guest::class
    )
    val secondGuest: GuestWithGuestUpdate?,

    @Relation(
        parentColumn = "relationType",
        entityColumn = "type",
    )
    val relationType: AccountRelationshipType?,
)
