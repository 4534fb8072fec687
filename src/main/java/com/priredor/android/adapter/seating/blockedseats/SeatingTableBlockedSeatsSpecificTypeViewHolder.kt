/*
 * Row holder for the specific-seats option in the blocked-seats type list: it shows the option's
 * name and its blocked seats as one comma-separated line. The factory inflates the row and wires a
 * whole-row tap to didSelectSpecificSeats, which carries no item data, so the tap behaves the same
 * before or after bind.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsTypeViewModel

class SeatingTableBlockedSeatsSpecificTypeViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val specificSeatsTextView: TextView = view.findViewById(R.id.tvDescription)

    private var menuItemView: SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView? = null

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableBlockedSeatsTypeAdapter.SeatingTableBlockedSeatsTypeAdapterListener
        ): SeatingTableBlockedSeatsSpecificTypeViewHolder {
            //inflating view for layout from XML
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.blocked_seats_all_specific_seats_item, parent, false)
            val holder = SeatingTableBlockedSeatsSpecificTypeViewHolder(view)

            // click listener for whole row
            view.setOnClickListener {
                listener.didSelectSpecificSeats()
            }

            return holder
        }
    }

    fun bind(item: SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView) {
        menuItemView = item

        titleTextView.text = item.name
        // Puts ", " between entries but not after the last one: entries 2, 5 and 7 give "2, 5, 7",
        // a single entry appears alone, and an empty list leaves the description empty.
        var blockSeatsText = ""
        for (i in 0 until item.blockedSeats.size) {
            blockSeatsText += item.blockedSeats[i]

            if (i != item.blockedSeats.size - 1) {
                blockSeatsText += ", "
            }
        }
        specificSeatsTextView.text = blockSeatsText
    }
}
