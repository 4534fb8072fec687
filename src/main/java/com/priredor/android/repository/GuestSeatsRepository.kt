/*
 * Reconciles the seating map seats assigned to each local guest with the seat lists of the
 * matching remote guests, then writes every changed seat in one batch update. Seats are looked up
 * in a map keyed by seat number, item number and floor plan id, and the seat objects from that map
 * are changed in place before being saved.
 */
package com.priredor.android.repository

import android.util.Log
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.Guest
import com.priredor.android.model.GuestUpdate
import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndMap
import com.priredor.kmm.networking.api.GuestResponse

class GuestSeatsRepository(private val appDatabase: AppDatabase) {

    fun mergeSeatOfGuests(
        localGuests: List<Guest>,
        remoteGuests: List<GuestResponse>,
        guestUpdate: GuestUpdate? = null,
        seats: Map<String, SeatingMapItemSeatWithItemAndMap>
    ) {
        // A pending local seating map change wins, and nothing is merged.
        if (guestUpdate?.seatingMap == true) {
            return
        }
        val guestsWithSeats =
            remoteGuests.filter { it.seatsResponse != null }
        val seatingMapItemSeats = mutableListOf<SeatingMapItemSeat>()

        localGuests.forEach { localGuest ->
            val localSeats = seats.filter {
                it.value.seatingMapItemSeat.guestFk != null && it.value.seatingMapItemSeat.guestFk == localGuest.id
            }
            // Every seat the guest holds now starts out as a candidate for release, and seats
            // confirmed by the remote list are taken off it. A guest with no remote match, or
            // whose remote entry has no seat list, loses all its seats.
            val seatsToMoveFree = localSeats.values.map { it.seatingMapItemSeat }.toMutableList()
            val guestWithSeats = guestsWithSeats.firstOrNull {
                it.syncID == localGuest.syncID || it.guestId == localGuest.guestServerId
            }
            guestWithSeats?.seatsResponse?.let {
                it.forEach { seatResponse ->
                    val seat = seats["${seatResponse.seatNumber}_${seatResponse.itemNumber}_${seatResponse.floorPlanId}"]?.seatingMapItemSeat
                    if (seat == null) {
                        Log.d(GuestSeatsRepository::class.simpleName, "Seat does not exist on the event")
                    } else if (seat.guestFk != null && seat.guestFk != 0 && seat.guestFk == localGuest.id) {
                        seatsToMoveFree.remove(seat)
                    } else {
                        seat.guestFk = localGuest.id
                        seatingMapItemSeats.add(seat)
                    }
                }
            }
            seatsToMoveFree.forEach {
                it.guestFk = null
                seatingMapItemSeats.add(it)
            }
        }

        if (seatingMapItemSeats.isNotEmpty()) {
            appDatabase.seatingMapItemSeatDao().updateSeatingMapItemSeat(seatingMapItemSeats)
        }
    }
}
