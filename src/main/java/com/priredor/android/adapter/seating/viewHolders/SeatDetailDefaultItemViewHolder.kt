/*
 * Shows one name and value pair in a list: from inflates the row layout under the parent and wraps
 * it in a new holder, and bind copies the item's name and value strings into the holder's two text
 * views.
 */
package com.priredor.android.adapter.seating.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

/**
 * A name and value row of the seat detail popup.
 */
class SeatDetailDefaultItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up once when the holder is built, so bind does no view searching.
     */
    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextView: TextView = view.findViewById(R.id.tvGuestFieldValue)

    fun bind(item: GuestDetailViewModel.DefaultGuestDetailItemView) {
        guestFieldNameTextView.text = item.guestFieldName
        guestFieldValueTextView.text = item.guestFieldValue
    }

    companion object {
        fun from(parent: ViewGroup): SeatDetailDefaultItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row to itself.
            val view = layoutInflater.inflate(R.layout.seat_detail_default_item, parent, false)
            return SeatDetailDefaultItemViewHolder(view)
        }
    }
}
