/*
 * Renders an editable success-message field in the kiosk setup list. The factory inflates the row
 * and reports every text change to the listener's updatedSuccessMessage. It also makes the field
 * scroll its own content inside the scrolling list. bind writes the item's description into the
 * field. Because the watcher is already attached, each bind also reports that text to the
 * listener.
 */
package com.priredor.android.adapter.kioskmode

import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.priredor.android.R
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView

class KioskModeSuccessMessageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(
            parent: ViewGroup,
            listener: KioskModeSetupAdapterListener?
        ): KioskModeSuccessMessageItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.kiosk_mode_setup_success_message_item, parent, false)

            return KioskModeSuccessMessageItemViewHolder(view).apply {
                // With ScrollingMovementMethod, text longer than the field's height scrolls inside
                // the field.
                successMessageTextInput.movementMethod = ScrollingMovementMethod()
                successMessageTextInput.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // The full current text is sent on every change, not just the edited
                            // range.
                            listener?.updatedSuccessMessage(s.toString())
                        }

                        override fun afterTextChanged(s: Editable?) = Unit
                    }
                )

                // Let the text field scroll inside the list until the touch ends
                successMessageTextInput.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking out the pointer-index bits makes the comparison match the action on
                    // multi-touch events too.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // Only ACTION_UP hands interception back to the parent.
                        MotionEvent.ACTION_UP ->
                            v.parent.requestDisallowInterceptTouchEvent(false)
                    }

                    // Returning false leaves the touch to the EditText itself, so cursor placement
                    // and scrolling still work.
                    false
                }
            }
        }
    }

    private val successMessageTextInput: TextInputEditText =
        view.findViewById(R.id.etKioskModeSuccessMessage)

    fun bind(item: KioskModeSetupItemView) {
        // A null description clears the field.
        successMessageTextInput.setText(item.description)
    }
}
