/*
 * Binds one editable email support field. The MESSAGE item gets a multi-line, top-aligned box
 * three times the base height, and every other item gets a single-line email-address box at the
 * base height. Each bind removes the previous bind's watcher, loads the new value, then attaches a
 * fresh watcher that reports edits under the item id's ordinal. The border lines turn to the error
 * colour for invalid items, but only when a context is supplied.
 */
package com.priredor.android.adapter.moremenu

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.enums.moremenu.EmailSupportItemType
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel

class EmailSupportItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var emailSupportItemView: EmailSupportViewModel.EmailSupportItemView? = null
    private var emailSupportEditText: EditText = view.findViewById(R.id.etEmailSupport)
    private var topBorderView: View = view.findViewById(R.id.vTopSeparator)
    private var bottomBorderView: View = view.findViewById(R.id.vBottomSeparator)
    /**
     * Watcher added by the latest bind, kept so that the next bind can remove it.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * This height is read once from the inflated layout's params, so tripling for MESSAGE never
     * compounds. For example, a base of 50 gives 150 for MESSAGE and returns to 50 for other
     * items.
     */
    private var defaultHeight: Int = view.layoutParams.height
    companion object {
        fun from(
            parent: ViewGroup
        ): EmailSupportItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                R.layout.email_support_item,
                parent,
                false
            )
            return EmailSupportItemViewHolder(view)
        }
    }

    fun bind(item: EmailSupportViewModel.EmailSupportItemView, listener: EmailSupportAdapterListener, context: Context?) {
        emailSupportItemView = item

        if (item.id == EmailSupportItemType.MESSAGE) {
            emailSupportEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            emailSupportEditText.isSingleLine = false
            itemView.layoutParams.height = defaultHeight * 3

            emailSupportEditText.gravity = Gravity.TOP

            emailSupportEditText.isEnabled = item.isEditable
        } else {
            emailSupportEditText.isSingleLine = true
            // Height, gravity and enabled state are reset because holders are reused; a holder
            // that last showed MESSAGE would otherwise stay three times as tall.
            itemView.layoutParams.height = defaultHeight

            emailSupportEditText.gravity = Gravity.CENTER_VERTICAL
            emailSupportEditText.isEnabled = item.isEditable

            emailSupportEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // Removing the old watcher before setText stops the new value from being reported as an
        // edit. It also stops the old watcher, which holds the previous item, from firing for this
        // row.
        textWatcher?.let { emailSupportEditText.removeTextChangedListener(it) }
        emailSupportEditText.setText(item.value)

        // With a null context, the borders keep whatever colour earlier binds gave them.
        context?.let {
            if (item.isInvalid) {
                topBorderView.setBackgroundColor(ContextCompat.getColor(it, R.color.ffef6459))
                bottomBorderView.setBackgroundColor(ContextCompat.getColor(it, R.color.ffef6459))
            } else {
                topBorderView.setBackgroundColor(ContextCompat.getColor(it, R.color.wAlpha_10000000))
                bottomBorderView.setBackgroundColor(ContextCompat.getColor(it, R.color.wAlpha_10000000))
            }
        }


        val watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher uses the item captured by this bind, and rows with a null id report
                // nothing.
                val id = item.id
                if (id != null) {
                    // Empty text is sent as null, so clearing the field reports null rather than
                    // an empty string.
                    listener.textDidChangeOnEmailSupportItem(
                        id.ordinal,
                        if (s != null && s.isNotEmpty()) s.toString() else null
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        emailSupportEditText.addTextChangedListener(watcher)
        textWatcher = watcher
    }

}
