/*
 * Checks whether a guest group can be seated from a chosen seat on a table, then asks the view
 * model to seat them and syncs the event. It finds the table by item number among the fragment's
 * tables and compares the group size with the table's unblocked seats. It then walks the seats
 * from the chosen seat, wrapping to the first chair, skipping blocked seats and stopping at a seat
 * held by another guest. If that passes and seating actions are enabled, a coroutine shows
 * loading, seats the guest on the IO dispatcher, hides loading, requests a delayed sync and clears
 * the guest selection.
 */
package com.priredor.android.view.seating

import com.priredor.android.R
import com.priredor.android.factory.seating.SeatView
import com.priredor.android.model.Guest
import com.priredor.android.utils.hideLoading
import com.priredor.android.utils.showLoading
import com.priredor.android.view.events.EventDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeatingMapFragmentSeatGuestAction(
    val seatView: SeatView,
    val fragment: SeatingMapFragment,
    val guestSyncId: String,
    val itemNumber: Int
) : (Guest?) -> Unit {

    // region - Implementations

    override fun invoke(args: Guest?) {
        // A null guest makes the call do nothing.
        args?.let {
            if (!seatView.blocked) {
                // If no table has the matching item number, the call returns without any alert.
                val currentTable = fragment.viewModel
                    .getAllSeatingMapTables(fragment.seatingMapRelativeLayout)
                    .firstOrNull {
                        it.itemNumber == itemNumber
                    } ?: return

                val currentSeats = currentTable.seats
                val blockedSeatCount = currentSeats.filter { it.blocked }.size
                // Example: 8 seats with 2 blocked leaves 6 usable, so a group of 7 is rejected
                // here.
                if (args.totalGuests > (currentSeats.size - blockedSeatCount)) {
                    fragment.showAlert(
                        errorMessage = fragment.requireContext().getString(
                            R.string.seat_guest_table_size_error_message
                        )
                    )
                } else {
                    val sortedSeats = currentSeats.sortedBy { it.seatNumber }
                    seatView.seatNumber?.let { seatNumber ->
                        // extra validation for adjacent blocked seats and existent guests
                        var addedSeats = 0
                        var continueValidation = true
                        // Walk example: 6 seats, start at 5, 3 guests, seat 6 blocked; seat 5 is
                        // free, seat 6 raises the bound from 8 to 9, then i=7 and i=8 map to seats
                        // 1 and 2.
                        var i = seatNumber
                        // the upper bound grows with each blocked seat found
                        while (continueValidation && i < seatNumber + args.totalGuests + addedSeats) {
                            // if reached end of table, continue from the first chair
                            val seatIterator = if (i <= sortedSeats.size) {
                                i
                            } else {
                                // Wraps only by subtracting the table size once, so on a 6-seat
                                // table i=7 becomes seat 1.
                                i - sortedSeats.size
                            }
                            val currentSeat =
                                sortedSeats.firstOrNull { it.seatNumber == seatIterator }
                            if (currentSeat?.blocked == true) {
                                addedSeats++
                            } else {
                                // A seat already held by the same guest counts as free, so moving
                                // that guest to overlapping seats passes.
                                currentSeat?.guest?.let { seatedGuest ->
                                    if (seatedGuest.syncID != guestSyncId) {
                                        continueValidation = false
                                        // The value -1 stops the loop and marks the conflict that
                                        // is checked below.
                                        addedSeats = -1
                                    }
                                }
                            }
                            i++
                        }
                        if (addedSeats < 0) {
                            fragment.showAlert(
                                errorMessage = fragment.requireContext().getString(
                                    R.string.seat_guest_table_size_error_message
                                )
                            )
                        } else if (fragment.viewModel.isSeatingActionsEnabled()) {
                            fragment.scope.launch {
                                fragment.activity?.showLoading()
                                withContext(Dispatchers.IO) {
                                    fragment.viewModel.seatGuest(guestSyncId, seatView.seatId)
                                }
                                fragment.activity?.hideLoading()
                                (fragment.activity as EventDetailActivity).syncEvent(
                                    isUserAction = true,
                                    delayed = true
                                )
                                fragment.selectedGuestToSeat(null)
                            }
                        }
                    }
                }
            } else {
                // Choosing a blocked seat as the start is rejected before any table lookup.
                fragment.showAlert(
                    errorMessage = fragment.requireContext().getString(R.string.seat_guest_blocked_seat_error_message)
                )
            }
        }
    }

    // endregion
}
