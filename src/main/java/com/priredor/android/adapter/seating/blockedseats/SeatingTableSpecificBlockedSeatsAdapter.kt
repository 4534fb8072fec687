/*
 * Lists every seat of a table as a row with its label and a check mark that is filled when the
 * seat is blocked, all in the shared option-item layout. Tapping a row passes that seat's number
 * to the listener, and the check marks change only once the caller sends a new list through
 * setItems. The holder is an inner class so its click handler can reach the adapter's listener.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableSpecificBlockedSeatsViewModel

class SeatingTableSpecificBlockedSeatsAdapter(
    private var itemViews: List<SeatingTableSpecificBlockedSeatsViewModel.SeatingTableSpecificBlockedSeatsView>,
    private val listener: SeatingTableSpecificBlockedSeatsAdapterListener?
) : RecyclerView.Adapter<SeatingTableSpecificBlockedSeatsAdapter.ViewHolder>() {

    interface SeatingTableSpecificBlockedSeatsAdapterListener {
        fun didSelectBlockedSeat(seatNumber: Int)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tableItemView: SeatingTableSpecificBlockedSeatsViewModel.SeatingTableSpecificBlockedSeatsView? = null
        val seatLabelTextView: TextView = v.findViewById(R.id.tvOptionName)
        val checkMarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)

        init {
            v.setOnClickListener {
                // Read at click time from the item stored in onBindViewHolder; a holder not yet
                // bound has no item, so the tap is dropped.
                val seatNumber = tableItemView?.seatNumber
                if (seatNumber != null) {
                    listener?.didSelectBlockedSeat(seatNumber)
                }
            }
        }
    }

    /**
     * There is one view type, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.edit_guest_field_option_item, parent, false
        )
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemViews[position]
        holder.tableItemView = item
        holder.seatLabelTextView.text = item.seatLabel
        if (item.isBlocked) {
            holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }

    override fun getItemCount(): Int = itemViews.size

    fun setItems(newItems: List<SeatingTableSpecificBlockedSeatsViewModel.SeatingTableSpecificBlockedSeatsView>) {
        itemViews = newItems
        notifyDataSetChanged()
    }
}
