/*
 * Ensures a guest-session row exists for a guest and server session id, inserting one when the
 * lookup finds none, and bulk-deletes such rows by guest id; all access goes through the
 * guest-update-session DAO.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestUpdateSession

class GuestUpdateSessionRepository(private val appDatabase: AppDatabase) {

    fun updateOrCreateGuestUpdateSession(guestId: Int, sessionServerId: Int) {

        // The update below runs unconditionally, even on a row that was just inserted with
        // identical values.
        val guestUpdateForSession = getOrCreateGuestUpdateSession(guestId, sessionServerId)

        appDatabase.guestUpdateSessionDao().updateGuestUpdateSession(guestUpdateForSession)
    }

    fun deleteGuestUpdateSessions(guestIds: List<Int>) {

        appDatabase.guestUpdateSessionDao().deleteGuestUpdatedSessionsForGuestIds(guestIds)
    }

    private fun getOrCreateGuestUpdateSession(guestId: Int, sessionServerId: Int): GuestUpdateSession {

        var guestUpdateForSession =
            appDatabase.guestUpdateSessionDao().getGuestUpdate(guestId, sessionServerId)

        if (guestUpdateForSession == null) {

            guestUpdateForSession = GuestUpdateSession(sessionServerIdFk = sessionServerId, guestIdFk = guestId)
            // The insert's returned key, narrowed to Int, becomes the id so the later update
            // targets the new row.
            guestUpdateForSession.id = appDatabase.guestUpdateSessionDao()
                .insertGuestUpdateSession(guestUpdateForSession)
                .toInt()
        }

        return guestUpdateForSession
    }
}
