/*
 * Lists the blocked-seats type options in a RecyclerView, drawing each item either as a selectable
 * type row with a check mark or as the specific-seats row, according to the item's viewType enum.
 * The ordinal reported by getItemViewType comes back to onCreateViewHolder to choose the holder,
 * and onBindViewHolder binds the item at that position to it. Chooser rows report the chosen
 * TableSeatBlockedType, while the specific row reports only that it was tapped.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.model.TableSeatBlockedType
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsTypeViewModel
import com.priredor.android.viewmodel.seating.enums.SeatingBlockedSeatsTypeViewType

class SeatingTableBlockedSeatsTypeAdapter(
    private var itemViews: List<SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView>,
    private val listener: SeatingTableBlockedSeatsTypeAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SeatingTableBlockedSeatsTypeAdapterListener {
        fun didSelectBlockedSeatsType(blockedSeatsType: TableSeatBlockedType)

        fun didSelectSpecificSeats()
    }

    /**
     * An ordinal with no branch here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE.ordinal -> {
                SeatingTableBlockedSeatsTypeChooserViewHolder.from(parent, listener)
            }
            SeatingBlockedSeatsTypeViewType.BLOCKED_SEATS_TYPE_SPECIFIC.ordinal ->
                SeatingTableBlockedSeatsSpecificTypeViewHolder.from(parent, listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemViews[position].run {
            when (holder) {
                is SeatingTableBlockedSeatsTypeChooserViewHolder -> holder.bind(this)
                is SeatingTableBlockedSeatsSpecificTypeViewHolder -> holder.bind(this)
            }
        }
    }

    override fun getItemCount(): Int = itemViews.size

    override fun getItemViewType(position: Int): Int =
        itemViews[position].viewType.ordinal

    /**
     * Replaces the list and redraws every row, so a changed selection shows only after a call with
     * the updated items.
     */
    fun setItems(newItems: List<SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView>) {
        itemViews = newItems
        notifyDataSetChanged()
    }
}
