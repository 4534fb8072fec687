/*
 * Row holder for one choosable blocked-seats type: it shows the type's name with a filled or empty
 * check mark and reports taps with that type. Its layout is the same option-item layout the
 * specific-seats adapter uses for seat rows.
 */
package com.priredor.android.adapter.seating.blockedseats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.seating.blockedseats.SeatingTableBlockedSeatsTypeViewModel

class SeatingTableBlockedSeatsTypeChooserViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.tvOptionName)
    private val checkMarkImageView: ImageView = view.findViewById(R.id.ivCheckMark)

    private var menuItemView: SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView? = null

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableBlockedSeatsTypeAdapter.SeatingTableBlockedSeatsTypeAdapterListener
        ): SeatingTableBlockedSeatsTypeChooserViewHolder {
            //inflating view for layout from XML
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.edit_guest_field_option_item, parent, false)
            val holder = SeatingTableBlockedSeatsTypeChooserViewHolder(view)

            // click listener for whole row
            view.setOnClickListener {
                // Reads the item at tap time, so the tap reports whatever bind set last; before
                // the first bind the field is null and the tap does nothing.
                holder.menuItemView?.let {
                    listener.didSelectBlockedSeatsType(it.blockedSeatsType)
                }
            }

            return holder
        }
    }

    fun bind(item: SeatingTableBlockedSeatsTypeViewModel.SeatingTableBlockedSeatsTypeView) {
        menuItemView = item
        titleTextView.text = item.name

        // The check mark only mirrors isSelected; nothing in this holder changes selection, so
        // moving it takes a new list through setItems.
        if (item.isSelected) {
            checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }
}
