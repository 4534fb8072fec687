/*
 * Joins one guest-session cross-reference row with a guest and a session; all three values are
 * required.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef
import com.priredor.android.model.Session

data class GuestWithSessions(

    val guestSessionCrossRef: GuestSessionCrossRef,
    val guest: Guest,
    val session: Session
)
