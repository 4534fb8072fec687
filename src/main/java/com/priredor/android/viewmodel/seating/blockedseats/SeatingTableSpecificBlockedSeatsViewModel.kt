/*
 * Lists a table's seats as rows for picking specific blocked seats, and flips one seat's blocked
 * flag before the table re-applies blocked seats and rebuilds.
 */
package com.priredor.android.viewmodel.seating.blockedseats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.view.seating.tables.SeatingMapItemView

class SeatingTableSpecificBlockedSeatsViewModel(application: Application) : AndroidViewModel(application) {

    data class SeatingTableSpecificBlockedSeatsView(val seatNumber: Int,
                                                    val seatLabel: String,
                                                    val isBlocked: Boolean)

    fun getItems(seatingMapItemView: SeatingMapItemView): List<SeatingTableSpecificBlockedSeatsView> {
        var list = mutableListOf<SeatingTableSpecificBlockedSeatsView>()
        /**
         * There is one row per seat, in the table's order; a missing number becomes -1 and a
         * missing label becomes an empty string.
         */
        seatingMapItemView.seats.forEach {
            list.add(SeatingTableSpecificBlockedSeatsView(it.seatNumber ?: -1, it.seatLabel ?: "", it.blocked))
        }
        return list
    }

    // Toggles the blocked state of the seat with the given number
    fun blockSeat(seatNumber: Int, seatingMapItemView: SeatingMapItemView) {
        // Only the first seat with that number is changed. With no match, nothing changes and
        // nothing is rebuilt, so a -1 row from a seat without a number matches no seat.
        seatingMapItemView.seats.firstOrNull {
            it.seatNumber == seatNumber
        }?.let {
            it.blocked = !it.blocked
            seatingMapItemView.blockSeatsIfNeeded()
            seatingMapItemView.setupTable()
        }
    }
}
