/*
 * Builds the rows of the blocked-seats chooser for a single table and applies a newly picked
 * blocking mode to it. getItems emits one row per handled TableSeatBlockedType. A row is marked
 * selected when its value equals the table's blockedSeatsType. When that type is SPECIFIC, an
 * extra summary row is appended that lists the blocked seat labels. updateBlockedSeatsType stores
 * the mode, then clears blocks (SPECIFIC only), unseats guests, reapplies blocking and rebuilds
 * the table, in that order.
 */
package com.priredor.android.viewmodel.seating.blockedseats

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.enums.SeatingBlockedSeatsTypeViewType

class SeatingTableBlockedSeatsTypeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Selection is a plain value comparison. If blockedSeatsType matches none of the three handled
     * types, every row comes back unselected.
     */
    fun getItems(seatingMapItemView: SeatingMapItemView): List<SeatingTableBlockedSeatsTypeView> {
        val items = mutableListOf<SeatingTableBlockedSeatsTypeView>()

        for (item in TableSeatBlockedType.values()) {
            // Rows follow the enum's declaration order. Any other TableSeatBlockedType constant
            // falls to the empty else branch and gets no row.
            when (item) {
                TableSeatBlockedType.ALL -> {
                    items.add(
                        SeatingTableBlockedSeatsTypeView(
                            SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE,
                            (getApplication() as MainApplication).getString(R.string.blocked_seats_type_all),
                            TableSeatBlockedType.ALL,
                            TableSeatBlockedType.ALL.value == seatingMapItemView.blockedSeatsType
                        )
                    )
                }
                TableSeatBlockedType.ALTERNATE -> {
                    items.add(
                        SeatingTableBlockedSeatsTypeView(
                            SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE,
                            (getApplication() as MainApplication).getString(R.string.blocked_seats_type_alternate),
                            TableSeatBlockedType.ALTERNATE,
                            TableSeatBlockedType.ALTERNATE.value == seatingMapItemView.blockedSeatsType
                        )
                    )
                }
                TableSeatBlockedType.SPECIFIC -> {
                    items.add(
                        SeatingTableBlockedSeatsTypeView(
                            SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE,
                            (getApplication() as MainApplication).getString(R.string.blocked_seats_type_specific),
                            TableSeatBlockedType.SPECIFIC,
                            TableSeatBlockedType.SPECIFIC.value == seatingMapItemView.blockedSeatsType
                        )
                    )
                }
                else -> {}
            }
        }

        // For specific blocking, an extra row lists the labels of the blocked seats
        if (seatingMapItemView.blockedSeatsType == TableSeatBlockedType.SPECIFIC.value) {
            // The summary row uses the BLOCKED_SEATS_TYPE_SPECIFIC view type, which sets it apart
            // from the choice rows, and is always built with isSelected true.
            val selectedSeatsView = SeatingTableBlockedSeatsTypeView(
                SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE_SPECIFIC,
                (getApplication() as MainApplication).getString(R.string.blocked_seats_selected_seats),
                TableSeatBlockedType.SPECIFIC,
                true
            )

            // Labels follow the order of the seats list. A blocked seat with a null label adds "",
            // so the count still matches: three blocked seats labelled "A1", null and "A3" give
            // ["A1", "", "A3"].
            seatingMapItemView.seats.filter { s -> s.blocked }.forEach { s -> selectedSeatsView.blockedSeats.add(s.seatLabel ?: "") }

            items.add(selectedSeatsView)
        }

        // The mutable builder list is returned as a List, with no copy.
        return items
    }

    fun updateBlockedSeatsType(blockedSeatsType: TableSeatBlockedType, seatingMapItemView: SeatingMapItemView) {
        // The new mode is stored before the calls below, which read it from the table.
        seatingMapItemView.blockedSeatsType = blockedSeatsType.value

        // Only a switch to SPECIFIC clears the existing blocks first. Other modes keep the current
        // flags and leave the blocking to blockSeatsIfNeeded.
        if (blockedSeatsType.value == TableSeatBlockedType.SPECIFIC.value)
            seatingMapItemView.unblockAllSeats()

        // Guests are unseated on every call, even when the same mode is picked again. This happens
        // before blocking is reapplied and setupTable redraws.
        seatingMapItemView.unseatAllGuests()
        seatingMapItemView.blockSeatsIfNeeded()
        seatingMapItemView.setupTable()
    }

    /**
     * blockedSeats gets a fresh empty list per instance by default. getItems only fills it for the
     * SPECIFIC summary row.
     */
    data class SeatingTableBlockedSeatsTypeView(
        val viewType: SeatingBlockedSeatsTypeViewType,
        val name: String,
        val blockedSeatsType: TableSeatBlockedType,
        val isSelected: Boolean,
        val blockedSeats: MutableList<String> = mutableListOf()
    )
}
