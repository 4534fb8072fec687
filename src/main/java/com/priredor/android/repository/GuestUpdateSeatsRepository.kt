/*
 * Finds or inserts the row linking a guest to a seat on a floor plan, and bulk-deletes such rows
 * by guest id, through the guest-update-seat DAO of the shared database.
 */
package com.priredor.android.repository

import com.priredor.android.model.AppDatabase
import com.priredor.android.model.GuestUpdateSeats

class GuestUpdateSeatsRepository(private val appDatabase: AppDatabase) {

    /**
     * The lookup uses guest and floor plan only, so an existing row comes back unchanged even when
     * its seat differs from seatPk.
     */
    fun getOrCreateGuestUpdateSeat(guestId: Int, seatPk: Int, floorPlanId: Int): GuestUpdateSeats {

        var guestUpdateSeatForFloorPlan =
            appDatabase.guestUpdateSeatDao().getGuestUpdateSeatForFloorPlan(guestId, floorPlanId)

        if (guestUpdateSeatForFloorPlan == null) {

            guestUpdateSeatForFloorPlan =
                GuestUpdateSeats(guestFk = guestId, seatFk = seatPk)

            guestUpdateSeatForFloorPlan.id =
                appDatabase.guestUpdateSeatDao().insertGuestUpdateSeats(
                        guestUpdateSeatForFloorPlan
                    ).toInt()
        }

        return guestUpdateSeatForFloorPlan
    }

    fun deleteGuestUpdateSeats(guestIds: List<Int>) {

        appDatabase.guestUpdateSeatDao().deleteGuestUpdatedSeatsForGuestIds(guestIds)
    }
}
