/*
 * Shows one option that carries a color swatch in the options list. bind writes the option text,
 * repaints the swatch when the option has a color, and swaps the check mark image for the
 * selection state. from inflates the row and attaches one click listener. The listener reports the
 * option most recently passed to bind, so the same listener keeps working after the holder is
 * recycled for another position.
 */
package com.priredor.android.adapter.editcustomfieldoptions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.editcustomfieldoptions.EditCustomFieldOptionsViewModel.EditCustomFieldOptionView

class EditCustomFieldOptionColorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val nameTextView: TextView = view.findViewById(R.id.tvOptionName)
    private val checkMarkImageView: ImageView = view.findViewById(R.id.ivCheckMark)
    private val colorView: View = view.findViewById(R.id.vColor)
    /**
     * Holds the last bound option so the click listener created in from can read it. It stays null
     * until the first bind.
     */
    private var editCustomFieldOptionView: EditCustomFieldOptionView? = null

    fun bind(item: EditCustomFieldOptionView) {
        editCustomFieldOptionView = item
        nameTextView.text = item.customFieldValue
        // Only options with a color repaint the swatch.
        if (item.customFieldColor != null) {
            // mutate gives this view its own drawable state, so setColor does not change other
            // views that share the same background resource.
            val drawable: GradientDrawable = colorView.background.mutate() as GradientDrawable
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse.
            drawable.setColor(Color.parseColor(item.customFieldColor))
        }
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
        ): EditCustomFieldOptionColorItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.edit_seating_map_color_item,
                    parent,
                    false
                )
            val holder = EditCustomFieldOptionColorItemViewHolder(view)
            // The listener is attached once per inflated view and reads the holder field at click
            // time, not a value captured here.
            view.setOnClickListener {
                listener?.didSelectItem(holder.editCustomFieldOptionView)
            }
            return holder
        }
    }
}
