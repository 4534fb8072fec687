/*
 * Binds one free-text row of a guest-edit list, limits its length per item and copies every edit
 * back into the bound EditGuestViewText. The companion factory inflates the layout, keeps the
 * adapter listener and attaches the text and focus listeners once. Those listeners act on whatever
 * item the latest bind stored in editGuestView. A bind can also ask the listener to focus this
 * field and raise the keyboard, and gaining focus is reported to the listener separately.
 */
package com.priredor.android.adapter.editguest

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestView
import com.priredor.android.factory.editguest.EditGuestViewText

class EditTextGuestFieldItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextInput: TextInputEditText = view.findViewById(R.id.etEditGuestValue)
    private val topSeparator: View = view.findViewById(R.id.vTopSeparator)
    private val bottomSeparator: View = view.findViewById(R.id.vBottomSeparator)

    /**
     * Set by from before any bind, so the first bind can already use it for the focus request.
     */
    private var listener: EditGuestAdapter.EditGuestAdapterListener? = null
    private var editGuestView: EditGuestViewText? = null

    fun bind(item: EditGuestViewText) {
        editGuestView = item
        guestFieldNameTextView.text = item.name
        // Filters from an earlier bind are dropped first, since setText runs the value through them.
        guestFieldValueTextInput.filters = arrayOf()
        // This setText also fires the text watcher, which writes the value back into the item
        // stored above.
        guestFieldValueTextInput.setText(item.value)
        // The limit applies to later typing: with maxLength 20, a 21st typed character is dropped
        // by LengthFilter.
        guestFieldValueTextInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(item.maxLength)
        )

        editGuestView?.let {
            // When the item asks to take focus, the listener receives the item and its input so it
            // can select the field and show the keyboard; with no listener nothing happens.
            if (it.becomeFirstResponder) {
                listener?.selectFirstNameAndShowKeyboard(it as EditGuestView, guestFieldValueTextInput)
            }
        }

        // A null or non-positive inputType, for example 0, skips this step and leaves the input
        // type the view already has.
        if (item.inputType != null && item.inputType!! > 0) {
            guestFieldValueTextInput.setInputType(item.inputType!!)
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: EditGuestAdapter.EditGuestAdapterListener?): EditTextGuestFieldItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.edit_text_guest_field_item, parent, false)
            val vh = EditTextGuestFieldItemViewHolder(view)
            vh.listener = listener

            vh.guestFieldValueTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    vh.editGuestView?.value = p0.toString()
                }
                override fun afterTextChanged(p0: Editable?) { }
            })

            vh.guestFieldValueTextInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                parent.context?.let {
                    if (hasFocus) {
                        vh.topSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffa19975))
                        vh.bottomSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffa19975))
                        // Unlike the phone row, this row also reports focus gain to the listener;
                        // losing focus only recolors the separators.
                        listener?.onTextGuestFieldFocus()
                    } else {
                        vh.topSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffe5e5e5))
                        vh.bottomSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffe5e5e5))
                    }
                }
            }

            return vh
        }
    }
}
