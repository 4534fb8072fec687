/*
 * Draws one filter option with its name, a colored swatch and a check mark shown when the option
 * is selected. from() inflates the row and attaches one click handler when the holder is created.
 * bind() then refreshes the holder each time the RecyclerView reuses it. The click handler reads
 * the holder's viewItem when the click happens, so it always reports whichever option was bound
 * last. The swatch color comes from the option's color string, which is applied to a mutated copy
 * of the row's background drawable.
 */
package com.priredor.android.adapter.seating.morefilters.viewHolders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingFilterOptionsAdapterListener
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

class SeatingMoreFilterOptionsColorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Last bound option. It is null until the first bind, so a click before that does nothing.
     */
    private var viewItem: SeatingFilterOptionView? = null
    private val titleTextView: TextView
    private val seatingColorView: View
    private val checkMarkImageView: ImageView

    init {
        titleTextView = view.findViewById(R.id.tvItemName)
        seatingColorView = view.findViewById(R.id.vSeatingColor)
        checkMarkImageView = view.findViewById(R.id.ivCheckMark)
    }

    fun bind(item: SeatingFilterOptionView) {
        this.viewItem = item
        this.titleTextView.text = item.itemName
        // The color is set only when itemColor is non-null. A reused holder bound to an item
        // without a color keeps the swatch color of its previous item. The background must be a
        // GradientDrawable for the cast to work, and parseColor throws on a string it cannot read.
        // mutate() keeps the change from reaching other views that share the drawable's state.
        item.itemColor?.let { itemColor ->
            val background = this.seatingColorView.background
            (background.mutate() as GradientDrawable).setColor(Color.parseColor(itemColor))
        }

        // The image is cleared for unselected items so a reused row does not keep an earlier
        // item's check mark.
        if (item.isSelected) {
            this.checkMarkImageView.setImageResource(R.drawable.ic_checkmark)
        } else {
            this.checkMarkImageView.setImageDrawable(null)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingFilterOptionsAdapterListener?
        ): SeatingMoreFilterOptionsColorItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.seating_filter_option_color_item, parent, false)
            val viewHolder = SeatingMoreFilterOptionsColorItemViewHolder(view)

            // The listener is captured once here. Clicks report the current viewItem, and nothing
            // is sent if the listener is null.
            view.setOnClickListener {
                viewHolder.viewItem?.let {
                    listener?.didSelectItem(it)
                }
            }

            return viewHolder
        }
    }
}
