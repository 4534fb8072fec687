/*
 * Shows one color-type guest field as a name, a selected value and a color swatch. bind sets the
 * texts and always repaints the swatch, using the item's parsed color or a fixed grey when it has
 * none, so a recycled row never keeps an old color. from inflates the row and attaches a click
 * listener that sends the bound item's order id, field ids, name and selected options to the
 * adapter listener.
 */
package com.priredor.android.adapter.editguest

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewColor

/**
 * The view is kept as a property so bind can reach its context for the fallback color resource.
 */
class EditColorGuestFieldItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldSelectedValue: TextView = view.findViewById(R.id.tvSelectedValue)
    private val seatingColorView: View = view.findViewById(R.id.vSeatingColor)
    private var editGuestView: EditGuestViewColor? = null

    fun bind(item: EditGuestViewColor) {
        editGuestView = item
        guestFieldNameTextView.text = item.name
        guestFieldSelectedValue.text = item.value
        // mutate keeps the color change on this view and not on other views that share the same
        // background drawable.
        val drawable: GradientDrawable = seatingColorView.background.mutate() as GradientDrawable
        if (item.color != null) {
            // Color.parseColor throws IllegalArgumentException if the string is not a color it
            // recognizes, such as "#RRGGBB".
            drawable.setColor(Color.parseColor(item.color))
        } else {
            // A missing color still repaints the swatch, with the grey resource.
            drawable.setColor(ContextCompat.getColor(this.view.context, R.color.ffb7b7b7))
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: EditGuestAdapter.EditGuestAdapterListener?
        ): EditColorGuestFieldItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.edit_color_guest_field_item, parent, false)
            val holder = EditColorGuestFieldItemViewHolder(view)
            // Before the first bind every argument is null except the selected options, which fall
            // back to an empty map.
            view.setOnClickListener {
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
