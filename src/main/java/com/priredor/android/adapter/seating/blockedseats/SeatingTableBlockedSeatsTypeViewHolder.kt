/*
 * Row holder for the blocked-seats type entry in the top-level list: bind shows the item's name,
 * and a tap anywhere on the row calls didSelectBlockedSeatType with no arguments.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsViewModel

class SeatingTableBlockedSeatsTypeViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private var menuItemView: SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView? = null

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableBlockedSeatsAdapter.SeatingTableBlockedSeatsAdapterListener
        ): SeatingTableBlockedSeatsTypeViewHolder {
            //inflating view for layout from XML
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.blocked_seats_type_item, parent, false)
            // The click listener is attached once here rather than in bind, so it stays across
            // recycling.
            val holder = SeatingTableBlockedSeatsTypeViewHolder(view)

            // click listener for whole row
            view.setOnClickListener {
                // The callback takes no item data, so taps work even before bind.
                listener.didSelectBlockedSeatType()
            }

            return holder
        }
    }

    fun bind(item: SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView) {
        menuItemView = item
        titleTextView.text = item.name
    }
}
