/*
 * Immutable description of one seating log entry, used by both seating log view models;
 * Serializable so it can be stored in a Bundle. Unset table, seat, floor plan and guest fields
 * default to null.
 */
package com.priredor.android.viewmodel.seating.log

import java.io.Serializable
import kotlinx.datetime.LocalDateTime

data class SeatingLogItemView(
    val guestName: String,
    val isFromTableSharing:Boolean,
    val actionType: Int,
    val guestId: Int? = null,
    val changedByUserName: String,
    val newTableLabel:String? = null,
    val previousTableLabel:String? = null,
    val newSeatLabel:String? = null,
    val previousSeatLabel:String? = null,
    val changeDate: LocalDateTime,
    val floorPlanName: String? = null,
    val guestPictureUrl: String? = null
) : Serializable {

}
