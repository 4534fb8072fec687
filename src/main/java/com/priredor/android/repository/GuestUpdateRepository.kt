/*
 * Gives access to per-guest pending change records, creating one on demand and deleting them for a
 * list of guests.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestUpdate

class GuestUpdateRepository(private val appDatabase: AppDatabase) {

    fun getOrCreateGuestUpdate(guestId: Int): GuestUpdate =
        (appDatabase.guestUpdateDao().getGuestUpdate(guestId) ?: GuestUpdate(guestFk = guestId).apply {
            // Stores the row id returned by the insert on the new record before it is returned.
            id = appDatabase.guestUpdateDao().insertGuestUpdate(this).toInt()
        })

    fun deleteGuestUpdateFor(guestIds: List<Int>) {
        appDatabase.guestUpdateDao().deleteGuestUpdateOfGuests(guestIds)
    }
}
