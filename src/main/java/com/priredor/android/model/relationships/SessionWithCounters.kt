/*
 * Groups one session with three guest counts: total, confirmed and checked.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Session

data class SessionWithCounters(
    val session: Session,
    val totalGuests: Int,
    val confirmedGuests: Int,
    val checkedGuests: Int,
)
