/*
 * Holds a guest list row plus three counts the query must return as columns.
 */
package com.priredor.android.model.relationships

import androidx.room.Embedded
import com.priredor.android.model.GuestList

data class GuestListWithCounters(
    @Embedded
    val guestList: GuestList,

    val totalGuests: Int,
    val confirmedGuests: Int,
    val checkedGuests: Int,
)
