/*
 * Renders one guest list row in a RecyclerView and reports taps on it. The companion factory
 * inflates the row layout and attaches a single click listener when the holder is created. bind
 * then stores the current item and fills the text views, so each click reads whichever item was
 * bound last. Tablet layouts show separate counter fields, while other layouts fold the counts
 * into one formatted stats line, picked by whether RSVP is on.
 */
package com.priredor.android.adapter.guestlists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel

class GuestListsItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * The click listener is set once here rather than in bind; before the first bind
         * guestListsView is null and a tap does nothing.
         */
        fun from(parent: ViewGroup, listener: GuestListsAdapter.GuestListsAdapterListener): GuestListsItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.guest_lists_item, parent, false)
            return GuestListsItemViewHolder(view).apply {
                this.view.setOnClickListener {
                    this.guestListsView?.let { guestListsView ->
                        listener.onGuestListSelected(guestListsView.guestListId)
                    }
                }
            }
        }
    }

    /**
     * Holds the item from the latest bind so that the click handler reports the guestListId of the
     * row currently shown after the holder is recycled.
     */
    private var guestListsView: GuestListsViewModel.GuestListView? = null
    private val guestListNameTextView: TextView? = view.findViewById(R.id.tvGuestListName)
    private val totalConfirmedGuestsTextView: TextView? = view.findViewById(R.id.tvTotalConfirmedGuestsValue)
    private val totalGuestsTextView: TextView? = view.findViewById(R.id.tvTotalGuestsValue)
    private val checkedGuestsTextView: TextView? = view.findViewById(R.id.tvCheckedGuestsValue)
    private val guestListsStats: TextView? = view.findViewById(R.id.tvGuestListStats)

    fun bind(item: GuestListsViewModel.GuestListView) {
        this.guestListsView = item
        this.guestListNameTextView?.text = item.name
        // The isTablet boolean resource picks the layout variant; views absent from the current
        // layout come back null from findViewById and the safe calls skip them.
        if (view.context.resources.getBoolean(R.bool.isTablet)) {
            if (item.rsvpEnabled) {
                totalConfirmedGuestsTextView?.text = item.confirmedGuests.toString()
                totalGuestsTextView?.text = item.totalGuests.toString()
                checkedGuestsTextView?.text = item.checkedGuests.toString()
            } else {
                totalGuestsTextView?.text = item.totalGuests.toString()
                checkedGuestsTextView?.text = item.checkedGuests.toString()
            }
        } else {
            if (item.rsvpEnabled) {
                guestListsStats?.text = view.context.getString(R.string.guest_lists_stats_rsvp, item.confirmedGuests, item.totalGuests, item.checkedGuests)
            } else {
                guestListsStats?.text = view.context.getString(R.string.guest_lists_stats_no_rsvp, item.totalGuests, item.checkedGuests)
            }
        }
    }
}
