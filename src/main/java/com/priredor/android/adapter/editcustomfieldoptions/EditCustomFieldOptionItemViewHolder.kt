/*
 * Shows one plain text option with a check mark in the options list. bind stores the option, sets
 * its text and picks the selected or empty check mark image. from inflates the row and installs a
 * click listener that passes the currently bound option to the adapter listener.
 */
package com.priredor.android.adapter.editcustomfieldoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.editcustomfieldoptions.EditCustomFieldOptionsViewModel.EditCustomFieldOptionView

class EditCustomFieldOptionItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvOptionName)
    private val checkMarkImageView: ImageView = view.findViewById(R.id.ivCheckMark)
    /**
     * Set by bind and read by the click listener. It is null until the first bind, and in that
     * case null is what gets reported.
     */
    private var editCustomFieldOptionView: EditCustomFieldOptionView? = null

    fun bind(item: EditCustomFieldOptionView) {
        editCustomFieldOptionView = item
        guestFieldNameTextView.text = item.customFieldValue
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // mark.
        if (item.isSelected) {
            checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: EditCustomFieldOptionsAdapter.EditCustomFieldOptionsAdapterListener?
        ): EditCustomFieldOptionItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.edit_guest_field_option_item, parent, false)
            val holder = EditCustomFieldOptionItemViewHolder(view)
            // The listener is nullable, so a click does nothing when no listener was supplied.
            view.setOnClickListener {
                listener?.didSelectItem(holder.editCustomFieldOptionView)
            }
            return holder
        }
    }
}
