/*
 * Pairs a guest with the guest list whose id equals the guest's guestListId, without any custom
 * field values.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import androidx.room.Relation
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestList

data class GuestAndGuestList(
    @Embedded val guest: Guest,
    @Relation(
        parentColumn = "guestListId",
        entityColumn = "id"
    )
    val guestList: GuestList
)
