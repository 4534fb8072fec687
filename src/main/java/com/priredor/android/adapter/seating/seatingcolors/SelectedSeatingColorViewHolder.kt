/*
 * Displays an item's description in a single text row and reports any tap on the row to the
 * adapter listener's selectedSeatingColors. Holders are built through from, which inflates the
 * layout and attaches the click handler. bind only updates the text, so reusing a holder never
 * adds extra listeners.
 */
package com.priredor.android.adapter.seating.seatingcolors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.SeatingColorsViewModel

class SelectedSeatingColorViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val selectedEventCustomFieldNameTextView: TextView = view.findViewById(R.id.tvSelectedCustomFieldName)
    private var viewHolderItem: SeatingColorsViewModel.SeatingColorsItemView? = null

    /**
     * Each bind overwrites the text with itemDescription, so a reused holder shows only its latest
     * item.
     */
    fun bind(item: SeatingColorsViewModel.SeatingColorsItemView) {
        viewHolderItem = item
        selectedEventCustomFieldNameTextView.text = item.itemDescription
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingColorsAdapter.SeatingColorsAdapterListener?
        ): SelectedSeatingColorViewHolder {

            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.selected_seating_color_item, parent, false)

            // The handler ignores the bound item, so every tap makes the same call; with a null
            // listener, taps do nothing.
            view.setOnClickListener {
                listener?.selectedSeatingColors()
            }

            return SelectedSeatingColorViewHolder(view)
        }
    }
}
