/*
 * Exposes, as observable LiveData, the cross-reference row linking one guest, by local key, to one
 * session, by server id.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestSessionCrossRef

class GuestSessionRepository(private val database: AppDatabase) {

    fun getLiveGuestSession(
        guestPk: Int,
        sessionServerId: Int
    ): LiveData<GuestSessionCrossRef> {
        return database.guestSessionDao().getLiveGuestSessionCrossRef(guestPk, sessionServerId)
    }
}
