/*
 * Builds and fills the title row of the email support list. from inflates the header layout
 * without attaching it to the parent, and bind shows the item's title.
 */
package com.priredor.android.adapter.moremenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.moremenu.EmailSupportViewModel

class EmailSupportHeaderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var emailSupportItemView: EmailSupportViewModel.EmailSupportItemView? = null
    private var headerTitleTextView: TextView = view.findViewById(R.id.tvTitle)

    companion object {
        fun from(
            parent: ViewGroup
        ): EmailSupportHeaderItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                R.layout.email_support_header_item,
                parent,
                false
            )
            // RecyclerView adds the view to the list itself when it lays out the row, which is why
            // inflation does not attach it.
            return EmailSupportHeaderItemViewHolder(view)
        }
    }

    /**
     * Rebinding a recycled header replaces the title text.
     */
    fun bind(item: EmailSupportViewModel.EmailSupportItemView) {
        emailSupportItemView = item
        headerTitleTextView.text = item.title
    }

}
