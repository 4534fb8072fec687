/*
 * Draws one plain filter option as a name and a check mark shown when the option is selected.
 * from() inflates the row and sets its click handler once. bind() runs on every reuse, storing the
 * option and refreshing the text and check mark. A click reports whichever option was bound last
 * to the listener given at creation.
 */
package com.priredor.android.adapter.seating.morefilters.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.seating.morefilters.SeatingFilterOptionsAdapterListener
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

class SeatingMoreFilterOptionsDefaultItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null until bind runs. The click handler skips the callback while it is null.
     */
    private var viewItem: SeatingFilterOptionView? = null
    private val titleTextView: TextView
    private val checkMarkImageView: ImageView

    init {
        titleTextView = view.findViewById(R.id.tvItemName)
        checkMarkImageView = view.findViewById(R.id.ivCheckMark)
    }

    fun bind(item: SeatingFilterOptionView) {
        this.viewItem = item
        this.titleTextView.text = item.itemName

        // Both branches set the image because holders are reused. Without the null drawable, an
        // unselected row could show a check mark left over from its previous item.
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
        ): SeatingMoreFilterOptionsDefaultItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.seating_filter_option_default_item, parent, false)
            val viewHolder = SeatingMoreFilterOptionsDefaultItemViewHolder(view)

            // viewItem is read when the click happens, not when the holder is created, so the
            // callback always names the currently bound option.
            view.setOnClickListener {
                viewHolder.viewItem?.let {
                    listener?.didSelectItem(it)
                }
            }

            return viewHolder
        }
    }
}
