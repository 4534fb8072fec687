/*
 * Lists a guest's detail fields in the seating screen, with two kinds of row. getItemViewType
 * passes each item's GuestDetailViewType ordinal to onCreateViewHolder, which picks the holder
 * class. onBindViewHolder then casts the item to the type that holder expects. setItems replaces
 * the list and animates the change through DiffUtil.
 */
package com.priredor.android.adapter.seating

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.guestdetail.GuestDetailDiffUtil
import com.priredor.android.adapter.guestdetail.GuestDetailViewType
import com.priredor.android.adapter.seating.viewHolders.SeatDetailDefaultItemViewHolder
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class SeatingChairDetailViewAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val guestDetailItemViews: MutableList<GuestDetailViewModel.GuestDetailItemView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GuestDetailViewType.DEFAULT.ordinal -> SeatDetailDefaultItemViewHolder.from(parent)
            GuestDetailViewType.SEATING_COLOR_PLUS_SEAT_LABEL.ordinal -> SeatLabelChairDetailViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return guestDetailItemViews.size
    }

    override fun getItemViewType(position: Int): Int {
        val itemView = guestDetailItemViews[position]
        return itemView.guestDetailViewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = guestDetailItemViews[position]
        // The casts assume DEFAULT items are DefaultGuestDetailItemView and
        // SEATING_COLOR_PLUS_SEAT_LABEL items are GuestDetailSeatingView. A mismatch throws
        // ClassCastException.
        when (holder) {
            is SeatDetailDefaultItemViewHolder -> holder.bind(itemView as GuestDetailViewModel.DefaultGuestDetailItemView)
            is SeatLabelChairDetailViewHolder -> holder.bind(itemView as GuestDetailViewModel.GuestDetailSeatingView)
        }
    }

    fun setItems(itemViews: List<GuestDetailViewModel.GuestDetailItemView>?) {
        // A null list is ignored, so the current rows stay as they are.
        itemViews ?: return

        // The diff must be computed before the clear below, because the callback is given this
        // same mutable list as the old data.
        val result = DiffUtil.calculateDiff(GuestDetailDiffUtil(guestDetailItemViews, itemViews))
        guestDetailItemViews.clear()
        guestDetailItemViews.addAll(itemViews)
        // Updates are dispatched only after the new items are in place, so rebinding reads
        // positions from the new list.
        result.dispatchUpdatesTo(this)
    }
}
