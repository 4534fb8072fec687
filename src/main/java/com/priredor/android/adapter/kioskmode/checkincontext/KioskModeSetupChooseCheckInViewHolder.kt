/*
 * Holds one check-in context row. bind copies an item's title, date and details into the row's
 * text views and picks a filled or empty check mark from isSelected. The click handler is attached
 * once in from and reads the item stored by the latest bind, so a recycled row reports whatever it
 * now shows.
 */
package com.priredor.android.adapter.kioskmode.checkincontext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView

class KioskModeSetupChooseCheckInViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Item from the most recent bind; null until the first bind.
     */
    private var itemViewData: KioskModeChooseCheckInContextItemView? = null
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val dateTextView: TextView = view.findViewById(R.id.tvDate)
    private val detailsTextView: TextView = view.findViewById(R.id.tvDetails)
    private val checkMarkImage: ImageView = view.findViewById(R.id.ivRoundedCheckMark)

    companion object {
        fun from(
            parent: ViewGroup,
            listener: KioskModeSetupChooseCheckInContextAdapterListener?
        ): KioskModeSetupChooseCheckInViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                R.layout.kiosk_mode_setup_check_in_context_view_item,
                parent,
                false
            )

            val viewHolder = KioskModeSetupChooseCheckInViewHolder(view)

            view.setOnClickListener {
                // Clicks before any bind do nothing, and a null listener ignores them.
                viewHolder.itemViewData?.let { itemView ->
                    listener?.selectedItem(itemView)
                }
            }

            return viewHolder
        }
    }

    fun bind(item: KioskModeChooseCheckInContextItemView) {
        this.itemViewData = item
        titleTextView.text = item.title
        dateTextView.text = item.date
        detailsTextView.text = item.details

        // Both false and null for isSelected show the empty check mark; only true shows the
        // selected one. Each branch sets an image, so a reused row never keeps the previous row's
        // mark.
        if (itemViewData?.isSelected == true) {
            checkMarkImage.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            checkMarkImage.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }
}
