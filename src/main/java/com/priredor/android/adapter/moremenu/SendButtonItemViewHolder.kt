/*
 * A row holding a single send button for the email support list. Pressing the button calls the
 * listener's onSendButtonSelected.
 */
package com.priredor.android.adapter.moremenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel

class SendButtonItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private var emailSupportItemView: EmailSupportViewModel.EmailSupportItemView? = null

    private val sendButton = view.findViewById<Button>(R.id.btSendEmail)

    /**
     * The listener arrives on each bind rather than in from. Each bind replaces the button's click
     * handler, so the most recently bound listener is the one called.
     */
    fun bind(item: EmailSupportViewModel.EmailSupportItemView, listener: EmailSupportAdapterListener){
        emailSupportItemView = item
        sendButton.setOnClickListener {
            listener.onSendButtonSelected()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SendButtonItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            val view = inflater.inflate(R.layout.email_support_send_button_item, parent, false)
            return SendButtonItemViewHolder(view)
        }
    }
}
