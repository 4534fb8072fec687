/*
 * Shows the top-level blocked-seats rows in a RecyclerView, one switch row or type row per item,
 * chosen by the item's type enum. getItemViewType reports that enum's ordinal, onCreateViewHolder
 * maps the ordinal back to a holder factory, and onBindViewHolder binds the item to whichever
 * holder resulted. Both holders get the same listener.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsViewModel
import com.priredor.android.viewmodel.seating.enums.SeatingBlockedSeatsViewType

class SeatingTableBlockedSeatsAdapter(
    private var itemViews: List<SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView>,
    private val listener: SeatingTableBlockedSeatsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SeatingTableBlockedSeatsAdapterListener {
        fun onBlockedSeatsFeatureEnabled(enabled: Boolean)

        fun didSelectBlockedSeatType()
    }

    /**
     * Each branch must match an ordinal that getItemViewType can return; an enum constant with no
     * branch here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SeatingBlockedSeatsViewType.BLOCKED_SEATS_ACTIVATE.ordinal ->
                SeatingTableBlockedSeatsSwitchViewHolder.from(parent, listener)
            SeatingBlockedSeatsViewType.BLOCKED_SEATS_TYPE.ordinal -> {
                SeatingTableBlockedSeatsTypeViewHolder.from(parent, listener)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemViews[position].run {
            // Holders of any other class are left unbound.
            when (holder) {
                is SeatingTableBlockedSeatsSwitchViewHolder -> holder.bind(this)
                is SeatingTableBlockedSeatsTypeViewHolder -> holder.bind(this)
            }
        }
    }

    override fun getItemCount(): Int = itemViews.size

    override fun getItemViewType(position: Int): Int =
        itemViews[position].type.ordinal

    /**
     * Replaces the list and redraws every row, without per-item change animations.
     */
    fun setItems(newItems: List<SeatingTableBlockedSeatsViewModel.SeatingTableBlockedSeatsView>) {
        itemViews = newItems
        notifyDataSetChanged()
    }
}
