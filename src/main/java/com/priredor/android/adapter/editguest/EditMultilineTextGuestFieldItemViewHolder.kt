/*
 * Shows one multi-line text field with its label and keeps the bound EditGuestViewText's value in
 * step with every keystroke. It also recolors the separators above and below the field when focus
 * changes. The holder takes no listener, so edits stay in the item and nothing is reported to the
 * adapter's host.
 */
package com.priredor.android.adapter.editguest

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewText

class EditMultilineTextGuestFieldItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val guestFieldNameTextView : TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextInput : TextInputEditText = view.findViewById(R.id.etEditGuestValue)
    internal var editGuestView : EditGuestViewText? = null
    private val topSeparator: View = view.findViewById(R.id.vTopSeparator)
    private val bottomSeparator: View = view.findViewById(R.id.vBottomSeparator)

    fun bind(item: EditGuestViewText) {
        // The item is stored before setText because setText fires the TextWatcher. In this order
        // the echoed text is written into the same item, whereas the reverse order would copy the
        // new text into the previously bound item.
        editGuestView = item
        guestFieldNameTextView.text = item.name
        guestFieldValueTextInput.setText(item.value)
    }

    companion object {
        fun from(parent: ViewGroup): EditMultilineTextGuestFieldItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_multi_line_text_guest_field_item, parent, false)
            val viewHolder = EditMultilineTextGuestFieldItemViewHolder(view)

            viewHolder.guestFieldValueTextInput.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The value is written on every change, not only when focus is lost, so the
                    // item already holds the text when the row scrolls away and is rebound.
                    viewHolder.editGuestView?.value = s.toString()
                }
            })

            viewHolder.guestFieldValueTextInput.setOnFocusChangeListener { view, hasFocus ->
                parent.context?.let { context ->
                    if (hasFocus) {
                        viewHolder.topSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.ffa19975))
                        viewHolder.bottomSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.ffa19975))
                    } else {
                        viewHolder.topSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.ffe5e5e5))
                        viewHolder.bottomSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.ffe5e5e5))
                    }
                }
            }
            return viewHolder
        }
    }
}
