/*
 * Contract for building the view of one seating map item. Implementers supply the context, the
 * item data, its number and location, and name truncation, and they inherit helpers that build
 * SeatView entries.
 */
package com.priredor.android.factory.seating

import android.content.Context
import android.graphics.PointF

import com.priredor.android.model.SeatingMapItemSeat
import com.priredor.android.model.relationships.SeatingMapItemWithSeats
import com.priredor.android.view.seating.tables.SeatingMapItemView

interface SeatingMapItemViewFactory {

    val context: Context
    val seatingMapItem : SeatingMapItemWithSeats?
    val itemNumber: Int
    val location: PointF
    val truncateGuestNames: Boolean

    fun createSeatingItemView(): SeatingMapItemView

    /**
     * Numbers seats from one: a count of 3 gives ids and numbers 1, 2, 3 with labels "1", "2",
     * "3". A count of zero or less gives an empty list.
     */
    fun createSeats(numberOfSeats: Int): List<SeatView> {
        val list = ArrayList<SeatView>()
        for (i in 0 until numberOfSeats) {
            list.add(
                SeatView(
                    i + 1,
                    i + 1,
                    (i + 1).toString()
                )
            )
        }
        return list
    }

    /**
     * Copies id, number, label and blocked state; the checked, guest and first-seat fields keep
     * their defaults.
     */
    fun mapSeatToSeatView(seat: SeatingMapItemSeat): SeatView {
        return SeatView(
            seatId = seat.id,
            seatNumber = seat.seatNumber,
            seatLabel = seat.seatLabel,
            blocked = seat.blocked
        )
    }
}
