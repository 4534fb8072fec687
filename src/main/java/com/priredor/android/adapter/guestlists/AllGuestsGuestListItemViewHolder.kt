/*
 * Shows one summary row of guest-list statistics and reports taps on it. bind stores the item and
 * picks between two format strings by rsvpEnabled. from inflates the row and installs a single
 * click listener that forwards the stored guestListId, so taps before the first bind do nothing.
 */
package com.priredor.android.adapter.guestlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.GuestListsAdapter.GuestListsAdapterListener
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.GuestListView

class AllGuestsGuestListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val guestListStatsTextView: TextView = view.findViewById(R.id.tvGuestListStats)

    /**
     * Last bound item, read by the row's click listener; null until bind runs.
     */
    private var guestListsView: GuestListView? = null

    fun bind(item: GuestListView, context: Context?) {
        guestListsView = item

        // With RSVP the string gets the confirmed, total and checked counts, and without it only
        // total and checked; a null context yields null text.
        guestListStatsTextView.text = if (item.rsvpEnabled) {
            context?.getString(
                R.string.guest_lists_stats_rsvp,
                item.confirmedGuests,
                item.totalGuests,
                item.checkedGuests
            )
        } else {
            context?.getString(
                R.string.guest_lists_stats_no_rsvp,
                item.totalGuests,
                item.checkedGuests
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: GuestListsAdapterListener
        ): AllGuestsGuestListItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view =
                layoutInflater.inflate(R.layout.all_guests_guest_list_item, parent, false)

            val viewHolder = AllGuestsGuestListItemViewHolder(view)
            view.setOnClickListener {
                viewHolder.guestListsView?.let { guestListView ->
                    listener.onGuestListSelected(guestListView.guestListId)
                }
            }

            return viewHolder
        }
    }
}
