/*
 * Shows a filter row that has two option controls. bind shows the item's name and passes the first
 * two entries of options to the two option views: the first entry's name and multipleOptions, and
 * the second entry's name and isSelected flag. from inflates the layout and adds three click
 * listeners. Each listener reads viewItem when the click happens, so clicks report nothing until
 * bind has run. Each click sends the item's itemType and the chosen option to the listener.
 */
package com.priredor.android.adapter.seating.morefilters.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFiltersAdapterListener
import com.priredor.android.view.seating.views.SeatingFilterMultipleOptionView
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView

class SeatingMoreFiltersMultipleOptionsViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Set on each bind and read by the click listeners made once in from, so a recycled holder
     * reports clicks for the item it last bound.
     */
    private var viewItem: SeatingMoreFilterItemView? = null

    // region Views
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val firstOption: SeatingFilterMultipleOptionView = view.findViewById(R.id.vFirstOption)
    private val secondOption: SeatingFilterSingleOptionView = view.findViewById(R.id.vSecondOption)
    // endregion

    fun bind(item: SeatingMoreFilterItemView) {
        this.viewItem = item
        titleTextView.text = item.itemName

        // When options is null the two option views keep their previous content; a non-null list
        // needs at least two entries, or it[0] or it[1] throws IndexOutOfBoundsException.
        item.options?.let {
            val firstDualChoice = it[0]
            this.firstOption.updateOption(firstDualChoice.name, firstDualChoice.multipleOptions)

            val secondDualChoice = it[1]
            this.secondOption.updateOption(secondDualChoice.name, secondDualChoice.isSelected)
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: SeatingMoreFiltersAdapterListener?): SeatingMoreFiltersMultipleOptionsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.more_filters_dual_choice_multiple_item, parent, false)
            val viewHolder = SeatingMoreFiltersMultipleOptionsViewHolder(view)

            // The two buttons map to the first and last entries of the first option's
            // multipleOptions; with a single entry both buttons report that same entry.
            viewHolder.firstOption.firstMultipleOption.setOnClickListener {
                // A null viewItem or itemType drops the click without calling the listener.
                viewHolder.viewItem?.itemType?.let {
                    listener?.didSelectItem(it, viewHolder.viewItem?.options?.first()?.multipleOptions?.first())
                }
            }

            viewHolder.firstOption.secondMultipleOption.setOnClickListener {
                viewHolder.viewItem?.itemType?.let {
                    listener?.didSelectItem(it, viewHolder.viewItem?.options?.first()?.multipleOptions?.last())
                }
            }

            // Reports the second entry of options, the same index bind shows in secondOption.
            viewHolder.secondOption.setOnClickListener {
                viewHolder.viewItem?.itemType?.let {
                    listener?.didSelectItem(it, viewHolder.viewItem?.options?.get(1))
                }
            }

            return viewHolder
        }
    }
}
