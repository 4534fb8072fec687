/*
 * Shows a switch reflecting whether the legend is visible and forwards each change of the switch
 * to the listener's shouldShowLegend. from inflates the layout, creates the holder, and attaches
 * the checked-change listener once. bind sets the switch state from the item's isLegendVisible.
 */
package com.priredor.android.adapter.seating.seatingcolors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.SeatingColorsViewModel

class ShowLegendViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Private, but the companion object can reach it, which is how from wires the listener.
     */
    private val switchControl: SwitchCompat = v.findViewById(R.id.swShowLegend)
    private var viewHolderItem: SeatingColorsViewModel.SeatingColorsItemView? = null

    fun bind(item: SeatingColorsViewModel.SeatingColorsItemView) {
        viewHolderItem = item
        switchControl.isChecked = item.isLegendVisible
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingColorsAdapter.SeatingColorsAdapterListener?
        ): ShowLegendViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.show_legend_item, parent, false)
            val viewHolder = ShowLegendViewHolder(view)
            // Attached here rather than in bind, so a reused holder keeps a single listener; it
            // passes the switch's new checked state.
            viewHolder.switchControl.setOnCheckedChangeListener { _, isChecked ->
                listener?.shouldShowLegend(isChecked)
            }

            return viewHolder
        }
    }
}
