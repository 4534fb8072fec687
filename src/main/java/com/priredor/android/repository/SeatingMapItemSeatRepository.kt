/*
 * Reconciles the seats of one local seating map item against the server's seat list, and exposes
 * seat queries as LiveData. Seats are matched by seatNumber within the item: matches are merged
 * and updated, remote-only seats inserted, and unmatched local seats deleted. The read methods
 * pass floor plan and event ids straight through to the seat DAO.
 */
package com.priredor.android.repository

import androidx.lifecycle.LiveData
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.model.relationships.SeatingMapItemSeatWithItemAndGuest
import com.priredor.kmm.networking.api.SeatingMapItemSeatResponse

class SeatingMapItemSeatRepository(private val appDatabase: AppDatabase) {

    /**
     * A null list changes nothing, and an empty list removes every seat of the item. Example:
     * local seats 1, 2, 3 with remote 2, 4 give an update of 2, an insert of 4 and deletes of 1
     * and 3.
     */
    fun mergeSeatingMapItemSeats(localSeatingMapItemId: Int, remoteSeatingMapItemSeats: List<SeatingMapItemSeatResponse>?) {

        remoteSeatingMapItemSeats?.let { seatingMapItemSeatDTOs ->

            val unUpdatedSeatingMapItemSeats = mutableListOf<SeatingMapItemSeatResponse>()
            // Matched seats are removed as the loop runs, so the ones left over are those with no
            // matching remote seat.
            val oldLocalSeatingMapItemSeats = appDatabase.seatingMapItemSeatDao().getSeatingMapItemSeats(localSeatingMapItemId).toMutableList()

            val updatedSeatingMapItemSeats = mutableListOf<SeatingMapItemSeat>()

            seatingMapItemSeatDTOs.forEach { remoteSeatingMapItemSeat ->

                oldLocalSeatingMapItemSeats.find { localSeatingMapItemSeat ->
                    localSeatingMapItemSeat.seatNumber == remoteSeatingMapItemSeat.seatNumber &&
                            localSeatingMapItemSeat.seatingMapItemFk == localSeatingMapItemId
                }?.also { seatingMapItemSeat ->
                    oldLocalSeatingMapItemSeats.remove(seatingMapItemSeat)
                    seatingMapItemSeat.mergeWith(remoteSeatingMapItemSeat, localSeatingMapItemId)
                    updatedSeatingMapItemSeats.add(seatingMapItemSeat)
                } ?: kotlin.run {
                    unUpdatedSeatingMapItemSeats.add(remoteSeatingMapItemSeat)
                }
            }

            if (updatedSeatingMapItemSeats.isNotEmpty()) {
                appDatabase.seatingMapItemSeatDao().updateSeatingMapItemSeat(updatedSeatingMapItemSeats)
            }

            if (unUpdatedSeatingMapItemSeats.isNotEmpty()) {

                val newLocalSeatingMapItemSeats = mutableListOf<SeatingMapItemSeat>()

                unUpdatedSeatingMapItemSeats.forEach { remoteSeatingMapItemSeat ->

                    newLocalSeatingMapItemSeats.add(
                        SeatingMapItemSeat(
                            chairServerId = remoteSeatingMapItemSeat.chairServerId,
                            seatingMapItemFk = localSeatingMapItemId
                        ).apply {
                            // A new seat first gets only its server chair id and parent item, then
                            // is merged with the same response and item id used for existing
                            // seats.
                            this.mergeWith(remoteSeatingMapItemSeat, localSeatingMapItemId)
                        }
                    )
                }

                if (newLocalSeatingMapItemSeats.isNotEmpty()) {
                    appDatabase.seatingMapItemSeatDao().insertSeatingMapItemSeats(newLocalSeatingMapItemSeats)
                }
            }

            if (oldLocalSeatingMapItemSeats.isNotEmpty()) {
                appDatabase.seatingMapItemSeatDao().deleteSeatingMapItemSeats(oldLocalSeatingMapItemSeats)
            }
        }
    }

    /**
     * The event id goes to the DAO as eventServerId and the floor plan server id as floorPlanId.
     */
    fun getSeatsWithGuests(
        eventId: Int,
        floorPlanServerId: Int
    ): LiveData<List<SeatingMapItemSeatWithItemAndGuest>> = appDatabase.seatingMapItemSeatDao().getSeatsWithGuests(
            eventServerId = eventId,
            floorPlanId = floorPlanServerId
        )

    /**
     * Both counts are keyed by the floor plan server id and arrive as LiveData rather than as a
     * single value.
     */
    fun countAllAvailableSeats(floorPlanServerId: Int): LiveData<Int>
            = appDatabase.seatingMapItemSeatDao().countAllAvailableSeats(floorPlanServerId)

    fun countOccupiedSeats(floorPlanServerId: Int): LiveData<Int>
            = appDatabase.seatingMapItemSeatDao().countOccupiedSeats(floorPlanServerId)
}
