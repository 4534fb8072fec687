/*
 * Loads a relationship row with both linked guests and its relationship type, each resolved from
 * the relationship's own columns.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestRelationship

data class GuestRelationAndGuest(
    @Embedded
    val guestRelationship: GuestRelationship,

    @Relation(
        parentColumn = "firstGuestSyncID",
        entityColumn = "syncID",
    )
    val firstGuest: Guest?,

    @Relation(
        parentColumn = "secondGuestSyncID",
        entityColumn = "syncID",
    )
    val secondGuest: Guest?,

    @Relation(
        parentColumn = "relationType",
        entityColumn = "type",
    )
    val relationType: AccountRelationshipType?,
) {
    /**
     * Returns the partner of the given guest. If first has syncID "a" and second has "b", passing
     * "a" gives the second guest and "b" gives the first. When both guests have the same ID, the
     * first check wins. Any other ID gives null.
     */
    fun getRelationshipOf(guestSyncId: String?): Guest? {
        if (firstGuest?.syncID == guestSyncId) return secondGuest
        if (secondGuest?.syncID == guestSyncId) return firstGuest
        return null
    }
}
