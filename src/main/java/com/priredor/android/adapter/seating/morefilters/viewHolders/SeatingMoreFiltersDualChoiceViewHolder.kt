/*
 * Draws a filter row with a title and exactly two choice views. Each view reflects the name and
 * selected state of the matching entry in the item's options. from() inflates the row and gives
 * each choice view its own click handler. That handler reports the item's filter type together
 * with the option at index 0 or index 1. The handlers read viewItem when the click happens, so
 * bind() must have stored an item before any click is reported. The first and second choice views
 * always map to option indexes 0 and 1.
 */
package com.priredor.android.adapter.seating.morefilters.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingMoreFiltersAdapterListener
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView

class SeatingMoreFiltersDualChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Last bound item. The click handlers use its itemType and options.
     */
    private var viewItem: SeatingMoreFilterItemView? = null
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val firstOption: SeatingFilterSingleOptionView = view.findViewById(R.id.vFirstOption)
    private val secondOption: SeatingFilterSingleOptionView = view.findViewById(R.id.vSecondOption)

    fun bind(item: SeatingMoreFilterItemView) {
        this.viewItem = item
        this.titleTextView.text = item.itemName
        // Non-null options must hold at least two entries, or get(1) throws. Null options leaves
        // both choice views showing whatever they displayed before. Inside the block, the local
        // vals hide the view fields, which is why the fields are reached through this.
        item.options?.let { options ->
            val firstOption = options[0]
            this.firstOption.updateOption(firstOption.name, firstOption.isSelected)

            val secondOption = options[1]
            this.secondOption.updateOption(secondOption.name, secondOption.isSelected)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingMoreFiltersAdapterListener?
        ): SeatingMoreFiltersDualChoiceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.more_filters_dual_choice_item, parent, false)
            val viewHolder = SeatingMoreFiltersDualChoiceViewHolder(view)

            // Nothing is reported until an item with a non-null itemType is bound. The option
            // passed is null if the item has no options.
            viewHolder.firstOption.setOnClickListener {
                val itemType = viewHolder.viewItem?.itemType
                if (itemType != null) {
                    listener?.didSelectItem(itemType, viewHolder.viewItem?.options?.get(0))
                }
            }

            // Same as the first choice view but with option index 1. The second view must stay
            // tied to the second entry in options.
            viewHolder.secondOption.setOnClickListener {
                val itemType = viewHolder.viewItem?.itemType
                if (itemType != null) {
                    listener?.didSelectItem(itemType, viewHolder.viewItem?.options?.get(1))
                }
            }

            return viewHolder
        }
    }
}
