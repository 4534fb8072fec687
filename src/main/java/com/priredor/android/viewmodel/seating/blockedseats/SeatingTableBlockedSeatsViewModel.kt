/*
 * Builds the rows of a table's blocked-seats settings and applies the on/off switch to the table.
 * getItems reads the table's blockedSeats flag and blockedSeatsType and returns one or two rows
 * labelled with the application's strings. enableBlockedSeats changes the flag, then has the table
 * re-apply blocked seats and rebuild.
 */
package com.priredor.android.viewmodel.seating.blockedseats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.view.seating.tables.SeatingMapItemView
import com.priredor.android.viewmodel.seating.enums.SeatingBlockedSeatsViewType

class SeatingTableBlockedSeatsViewModel(application: Application) : AndroidViewModel(application) {

    data class SeatingTableBlockedSeatsView(val name: String,
                                            val type: SeatingBlockedSeatsViewType,
                                            val blockedSeatsEnabled: Boolean)

    /**
     * The switch row is always first. A second row naming the type is added only while the flag is
     * on and the type matches ALL, ALTERNATE or SPECIFIC, so any other type gives just the switch.
     * For example, with the flag on and ALTERNATE, the result is two rows, both with
     * blockedSeatsEnabled true.
     */
    fun getItems(seatingMapItemView: SeatingMapItemView): List<SeatingTableBlockedSeatsView> {
        var list = mutableListOf<SeatingTableBlockedSeatsView>()

        list.add(SeatingTableBlockedSeatsView((getApplication() as MainApplication).getString(R.string.table_settings_blocked_seats),
                SeatingBlockedSeatsViewType.BLOCKED_SEATS_ACTIVATE,
                seatingMapItemView.blockedSeats))

        if (seatingMapItemView.blockedSeats) {
            if(seatingMapItemView.blockedSeatsType == TableSeatBlockedType.ALL.value) {
                list.add(SeatingTableBlockedSeatsView((getApplication() as MainApplication).getString(R.string.blocked_seats_type_all),
                        SeatingBlockedSeatsViewType.BLOCKED_SEATS_TYPE,
                        seatingMapItemView.blockedSeats))
            } else if(seatingMapItemView.blockedSeatsType == TableSeatBlockedType.ALTERNATE.value) {
                list.add(SeatingTableBlockedSeatsView((getApplication() as MainApplication).getString(R.string.blocked_seats_type_alternate),
                        SeatingBlockedSeatsViewType.BLOCKED_SEATS_TYPE,
                        seatingMapItemView.blockedSeats))
            } else if(seatingMapItemView.blockedSeatsType == TableSeatBlockedType.SPECIFIC.value) {
                list.add(SeatingTableBlockedSeatsView((getApplication() as MainApplication).getString(R.string.blocked_seats_type_specific),
                        SeatingBlockedSeatsViewType.BLOCKED_SEATS_TYPE,
                        seatingMapItemView.blockedSeats))
            }
        }

        return list
    }

    /**
     * Guests are unseated only on an off-to-on change, so passing true while the flag is already
     * on keeps them seated. The flag is set before the remaining calls, and blockSeatsIfNeeded and
     * setupTable run on every call.
     */
    fun enableBlockedSeats(enable: Boolean, seatingMapItemView: SeatingMapItemView) {
        // Turning blocked seats on frees every seat first
        if (seatingMapItemView.blockedSeats == false && enable == true)
            seatingMapItemView.unseatAllGuests()

        seatingMapItemView.blockedSeats = enable

        if(!enable) {
            seatingMapItemView.unblockAllSeats()
        }

        seatingMapItemView.blockSeatsIfNeeded()
        seatingMapItemView.setupTable()
    }
}
