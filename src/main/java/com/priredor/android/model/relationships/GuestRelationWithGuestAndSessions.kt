/*
 * Room result class that loads a guest relationship row with its relationship type and both
 * guests, each guest found by server id and loaded with all of its sessions.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestRelationship

/**
 * Each guest side is null when no guest row carries the referenced server id, and relationType is
 * null when no type row matches the foreign key.
 */
data class GuestRelationWithGuestAndSessions(
        @Embedded val guestRelationship: GuestRelationship,

        @Relation(parentColumn = GuestRelationship.COLUMN_GUEST_1_SERVER_ID, entityColumn = Guest.COLUMN_GUEST_SERVER_ID, entity = Guest::class)
        val firstGuest: GuestWithAllSessions?,

        @Relation(parentColumn = GuestRelationship.COLUMN_GUEST_2_SERVER_ID, entityColumn = Guest.COLUMN_GUEST_SERVER_ID, entity = Guest::class)
        val secondGuest: GuestWithAllSessions?,

    @Relation(parentColumn = GuestRelationship.COLUMN_ACCOUNT_RELATIONSHIP_TYPE_FK, entityColumn = AccountRelationshipType.COLUMN_TYPE_SERVER_ID)
    val relationType: AccountRelationshipType?,
)
