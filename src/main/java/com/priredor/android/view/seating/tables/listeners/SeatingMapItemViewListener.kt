/*
 * Callbacks a seating map item view uses to report seat taps, table taps and table long presses;
 * onTableLongPress returns whether the press was handled.
 */
package com.priredor.android.view.seating.tables.listeners

import android.view.View
import com.priredor.android.factory.seating.SeatView

interface SeatingMapItemViewListener {
    fun didSelectSeat(
        view: View,
        seatView: SeatView,
        itemNumber: Int,
        itemLabel: String?,
        expandPopup: Boolean = false
    )

    fun didSelectTable(tableType: Int, itemNumber: Int, itemServerId: Int?)
    fun onTableLongPress(tableType: Int, itemNumber: Int, selectedView: View): Boolean
}
