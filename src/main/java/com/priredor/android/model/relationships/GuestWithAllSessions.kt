/*
 * Pairs a guest with its session cross-reference rows; the list may be null.
 */
package com.priredor.android.model.relationships

import com.priredor.android.model.Guest
import com.priredor.android.model.GuestSessionCrossRef

data class GuestWithAllSessions(
    val guest: Guest,
    val sessions: List<GuestSessionCrossRef>?
)
