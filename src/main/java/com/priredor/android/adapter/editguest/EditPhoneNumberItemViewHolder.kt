/*
 * Binds one editable phone-number row of a guest-edit list and writes what the user types back
 * into the bound EditGuestViewPhoneNumber. The companion factory inflates the row and attaches the
 * click, text and focus listeners once per holder. Those listeners read the editGuestView field,
 * so they always act on whichever item the latest bind stored. Until bind has run they pass or
 * write nothing useful, and the text watcher changes the shared item in place.
 */
package com.priredor.android.adapter.editguest

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewPhoneNumber
import com.priredor.android.model.enums.CountryCode

class EditPhoneNumberItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextInput: TextInputEditText = view.findViewById(R.id.etEditGuestValue)
    private val countryCodeImage: ImageView = view.findViewById(R.id.ivCountryCode)
    private val topSeparator: View = view.findViewById(R.id.vTopSeparator)
    private val bottomSeparator: View = view.findViewById(R.id.vBottomSeparator)

    /**
     * Item currently shown by this holder, replaced on every bind; while it is null the listeners
     * below send nulls or write nowhere.
     */
    private var editGuestView: EditGuestViewPhoneNumber? = null

    fun bind(item: EditGuestViewPhoneNumber) {
        editGuestView = item
        guestFieldNameTextView.text = item.name
        // setText fires the text watcher added in from, which writes the same value back into the
        // item stored just above, so that assignment has to come first or the previous item would
        // be overwritten.
        guestFieldValueTextInput.setText(item.phoneNumber)
        item.countryCode?.let {
            // The stored string must match a CountryCode constant name exactly, because valueOf
            // throws IllegalArgumentException for any other text.
            val countryCode = CountryCode.valueOf(it)
            countryCodeImage.setImageResource(countryCode.flag)
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: EditGuestAdapter.EditGuestAdapterListener?): EditPhoneNumberItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.edit_phone_number_item, parent, false)
            val vh = EditPhoneNumberItemViewHolder(view)

            // Tapping the flag reports the row's order id and field id to the listener; before any
            // bind both arguments are null.
            vh.countryCodeImage.setOnClickListener {
                listener?.onSelectedGuestField(
                    vh.editGuestView?.editGuestViewOrderId,
                    vh.editGuestView?.guestFieldId
                )
            }

            vh.guestFieldValueTextInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Writes the whole current text into the bound item on every change, so the
                    // item mirrors the field after each keystroke.
                    vh.editGuestView?.phoneNumber = p0.toString()
                }
                override fun afterTextChanged(p0: Editable?) { }
            })

            // Both separators take one color while the field has focus and another once it loses
            // focus.
            vh.guestFieldValueTextInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                parent.context?.let {
                    if (hasFocus) {
                        vh.topSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffa19975))
                        vh.bottomSeparator.setBackgroundColor(ContextCompat.getColor(it, R.color.ffa19975))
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
