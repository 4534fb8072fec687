/*
 * Shows a filter row with its name, a count of active filters in brackets, and a clear icon that
 * appears only when that count is non-zero. from inflates the layout and sends a tap on the whole
 * row to didSelectItem and a tap on the icon to clearFilter. Both pass the itemType of the item
 * bound last.
 */
package com.priredor.android.adapter.seating.morefilters.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFiltersAdapterListener
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView

class SeatingMoreFiltersOptionsItemViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {

    private var viewItem: SeatingMoreFilterItemView? = null

    // region Views
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val activeFiltersTextView: TextView = view.findViewById(R.id.tvActiveFilters)
    private val clearFilterImageView: ImageView = view.findViewById(R.id.ivClearFilter)
    // endregion

    fun bind(item: SeatingMoreFilterItemView) {
        this.viewItem = item
        titleTextView.text = item.itemName

        // For example, activeFilters 3 shows "(3)" and the clear icon, and 0 shows no count and
        // hides the icon; a negative count also counts as active.
        if (item.activeFilters != 0) {
            activeFiltersTextView.text = "(${item.activeFilters})"
            clearFilterImageView.visibility = View.VISIBLE
        } else {
            // Both branches set the text and the visibility, so a recycled row never keeps the
            // count or icon of an earlier item.
            activeFiltersTextView.text = null
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            clearFilterImageView.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: SeatingMoreFiltersAdapterListener?): SeatingMoreFiltersOptionsItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.more_filters_options_item, parent, false)
            val viewHolder = SeatingMoreFiltersOptionsItemViewHolder(view)

            // The click reads viewItem when it happens, not when from runs; before bind it does
            // nothing.
            viewHolder.itemView.setOnClickListener {
                viewHolder.viewItem?.itemType?.let {
                    listener?.didSelectItem(it)
                }
            }

            viewHolder.clearFilterImageView.setOnClickListener {
                viewHolder.viewItem?.itemType?.let {
                    listener?.clearFilter(it)
                }
            }

            return viewHolder
        }
    }
}
