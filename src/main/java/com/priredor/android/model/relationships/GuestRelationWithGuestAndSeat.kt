/*
 * Room result class that loads a guest relationship row with both of its guests and its
 * relationship type, each found by matching a foreign key of the row to a server id column.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestRelationship

/**
 * Naming Guest as the entity makes Room read guest rows and build a GuestWithSeatAndRelationships
 * for each; a key with no matching guest leaves that property null.
 */
data class GuestRelationWithGuestAndSeat(
        @Embedded
        val guestRelationship: GuestRelationship,

        @Relation(parentColumn = GuestRelationship.COLUMN_GUEST_1_SERVER_ID, entityColumn = Guest.COLUMN_GUEST_SERVER_ID, entity = Guest::class)
        val firstGuest: GuestWithSeatAndRelationships?,

        @Relation(parentColumn = GuestRelationship.COLUMN_GUEST_2_SERVER_ID, entityColumn = Guest.COLUMN_GUEST_SERVER_ID, entity = Guest::class)
        val secondGuest: GuestWithSeatAndRelationships?,
    @Relation(parentColumn = GuestRelationship.COLUMN_ACCOUNT_RELATIONSHIP_TYPE_FK, entityColumn = AccountRelationshipType.COLUMN_TYPE_SERVER_ID)
    val relationType: AccountRelationshipType?
)
