/*
 * Row holder for the switch that turns the blocked-seats feature on or off. The factory inflates
 * the row and forwards every checked-state change of the switch to onBlockedSeatsFeatureEnabled,
 * while bind shows the item's name and sets the switch from blockedSeatsEnabled.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsViewModel

class SeatingTableBlockedSeatsSwitchViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    /**
     * Looked up once per holder; from attaches its change listener to this switch a single time,
     * so it stays across recycling.
     */
    private val switchControl: SwitchCompat = view.findViewById(R.id.swSettingsOption)

    private var menuItemView: SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView? = null

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableBlockedSeatsAdapter.SeatingTableBlockedSeatsAdapterListener
        ):
                SeatingTableBlockedSeatsSwitchViewHolder {
            //inflating view for layout from XML
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.blocked_seats_switch_item, parent, false)
            val holder = SeatingTableBlockedSeatsSwitchViewHolder(view)

            // forward switch state changes
            holder.switchControl.setOnCheckedChangeListener { _, isChecked ->
                listener.onBlockedSeatsFeatureEnabled(isChecked)
            }

            return holder
        }
    }

    fun bind(item: SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView) {
        menuItemView = item

        titleTextView.text = item.name
        // CompoundButton runs its change listener when setChecked alters the state, so a bind that
        // flips the switch also reports the new value through the listener set in from.
        switchControl.isChecked = item.blockedSeatsEnabled
    }
}
