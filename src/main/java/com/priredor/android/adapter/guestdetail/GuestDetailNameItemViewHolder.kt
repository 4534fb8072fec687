/*
 * Shows one guest name row with a field name, its value and an optional printer button. The
 * companion's from inflates the layout and wires the printer button to the listener once per
 * holder. bind then fills the texts and sets the button's visibility for each item the recycled
 * holder is given.
 */
package com.priredor.android.adapter.guestdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class GuestDetailNameItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var guestDetailView: GuestDetailViewModel.DefaultGuestDetailItemView? = null
    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextView: TextView = view.findViewById(R.id.tvGuestFieldValue)
    private val printerImage: ImageButton = view.findViewById(R.id.ivPrinter)

    fun bind(item: GuestDetailViewModel.DefaultGuestDetailItemView) {
        this.guestDetailView = item
        guestFieldNameTextView.text = item.guestFieldName
        guestFieldValueTextView.text = item.guestFieldValue
        // Both branches set visibility because a recycled holder keeps the state of its previous
        // item. GONE, not INVISIBLE, lets the row close the space.
        if (item.showAccessoryImage) {
            printerImage.visibility = View.VISIBLE
        } else {
            printerImage.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: GuestDetailAdapter.GuestDetailAdapterListener?): GuestDetailNameItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.guest_detail_name_item, parent, false)
            val holder = GuestDetailNameItemViewHolder(view)
            // The listener is attached once here rather than in bind, so rebinding never stacks
            // listeners. With a null listener, taps do nothing.
            holder.printerImage.setOnClickListener {
                listener?.didSelectPrinter()
            }
            return holder
        }
    }
}
