/*
 * Shows one choice-type guest field as a name, a selected value and a right arrow, or hides the
 * row entirely. bind sets the texts, then either shows the row, styling it by whether the field is
 * blocked, or collapses it. from inflates the row and attaches a click listener. On click it sends
 * the bound item's order id, field ids, name and selected options to the adapter listener. Every
 * visual property is set in both branches, so a recycled holder does not carry styling over from a
 * previous item.
 */
package com.priredor.android.adapter.editguest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewChoice

class EditChoiceGuestFieldItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Set by bind and read at click time by the listener created in from.
     */
    private var editGuestView: EditGuestViewChoice? = null
    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldSelectedValue: TextView = view.findViewById(R.id.tvSelectedValue)
    private val rightIndicatorImageView: ImageView = view.findViewById(R.id.ivRightIndicator)

    fun bind(item: EditGuestViewChoice) {
        this.editGuestView = item
        this.guestFieldNameTextView.text = item.name
        this.guestFieldSelectedValue.text = item.value
        // Hidden items stay in the adapter but take no space.
        if (item.isVisible) {
            this.itemView.visibility = View.VISIBLE
            // Restores full width and wrapping height, because an earlier hidden bind of this
            // recycled view may have set them to zero.
            this.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A blocked field shows its value in grey italics with no arrow and turns off
            // clickability on the row.
            if (item.isBlocked) {
                this.itemView.isClickable = false
                this.guestFieldSelectedValue.typeface = ResourcesCompat.getFont(this.itemView.context, R.font.source_sans_pro_italic)
                this.guestFieldSelectedValue.setTextColor(ContextCompat.getColor(this.itemView.context, R.color.ff999999))
                this.rightIndicatorImageView.visibility = View.INVISIBLE
            } else {
                this.itemView.isClickable = true
                this.guestFieldSelectedValue.typeface = ResourcesCompat.getFont(this.itemView.context, R.font.source_sans_pro)
                this.guestFieldSelectedValue.setTextColor(ContextCompat.getColor(this.itemView.context, R.color.ff000000))
                this.rightIndicatorImageView.visibility = View.VISIBLE
            }
        } else {
            this.itemView.visibility = View.GONE
            // GONE alone would still leave the RecyclerView item slot, so its size is forced to
            // zero.
            this.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: EditGuestAdapter.EditGuestAdapterListener?
        ): EditChoiceGuestFieldItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.edit_choice_guest_field_item, parent, false)
            val holder = EditChoiceGuestFieldItemViewHolder(view)
            view.setOnClickListener {
                // The selected options fall back to an empty map, so the listener never receives
                // null for that argument, even before bind.
                listener?.onSelectedGuestField(
                    holder.editGuestView?.editGuestViewOrderId,
                    holder.editGuestView?.guestFieldId,
                    holder.editGuestView?.eventCustomFieldId,
                    holder.editGuestView?.name,
                    holder.editGuestView?.selectedOptions ?: hashMapOf()
                )
            }
            return holder
        }
    }
}
