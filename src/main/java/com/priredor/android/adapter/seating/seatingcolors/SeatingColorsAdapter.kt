/*
 * Lists seating color options as rows of two kinds: a text row that reports taps and a switch row
 * that toggles the legend. getItemViewType maps each item to its itemId ordinal, and
 * onCreateViewHolder turns that ordinal back into a holder built with the shared listener.
 * onBindViewHolder then passes the same item to whichever holder type it received. setData
 * replaces the list as a whole.
 */
package com.priredor.android.adapter.seating.seatingcolors

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.seating.SeatingColorsItemViewIds
import com.priredor.android.viewmodel.seating.SeatingColorsViewModel

class SeatingColorsAdapter(private var itemViews: List<SeatingColorsViewModel.SeatingColorsItemView>? = null, private var listener: SeatingColorsAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SeatingColorsAdapterListener {
        fun shouldShowLegend(show: Boolean)
        fun selectedSeatingColors()
    }


    fun setData(items: List<SeatingColorsViewModel.SeatingColorsItemView>? = null) {
        itemViews = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matched against SeatingColorsItemViewIds ordinals, so view types must come from that
        // enum; any other number throws.
        return when (viewType) {
            SeatingColorsItemViewIds.SEATING_COLORS.ordinal -> {
                SelectedSeatingColorViewHolder.from(parent, listener)
            }
            SeatingColorsItemViewIds.SHOW_LEGEND.ordinal -> {
                ShowLegendViewHolder.from(parent, listener)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        itemViews?.get(position)?.let {
            when (holder) {
                is SelectedSeatingColorViewHolder -> {
                    holder.bind(it)
                }
                is ShowLegendViewHolder -> {
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * An item tagged SHOW_LEGEND returns SHOW_LEGEND.ordinal, which onCreateViewHolder maps to
     * ShowLegendViewHolder; an item with a null itemId falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        itemViews?.get(position)?.let {
            it.itemId?.let {
                return it.ordinal
            }
        }

        return 0
    }

}
