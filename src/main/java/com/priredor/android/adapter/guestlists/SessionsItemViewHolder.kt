/*
 * Renders one session row under a guest list and reports taps with the session's id. As with the
 * guest list row, the factory inflates the layout and attaches one click listener, which reads the
 * session stored by the latest bind. bind writes the name, then a details line of start date,
 * duration and optional capacity joined by spaced bars, then the guest counters as either separate
 * tablet fields or one formatted line.
 */
package com.priredor.android.adapter.guestlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel

class SessionsItemViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {

    companion object {
        fun from(parent: ViewGroup, listener: GuestListsAdapter.GuestListsAdapterListener): SessionsItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.guest_lists_session_item, parent, false)
            return SessionsItemViewHolder(view).apply {
                this.view.setOnClickListener {
                    this.sessionsView?.let { sessionsView ->
                        listener.onSessionSelected(sessionsView.sessionId)
                    }
                }
            }
        }
    }

    /**
     * Set on every bind so the click listener created in from reports the session this holder
     * currently shows; null until the first bind.
     */
    private var sessionsView: GuestListsViewModel.SessionView? = null
    private val sessionNameTextView: TextView = view.findViewById(R.id.tvSessionName)
    private val sessionDetailsTextView:TextView? = view.findViewById(R.id.tvSessionDetails)
    private val totalConfirmedGuestsTextView: TextView? = view.findViewById(R.id.tvTotalConfirmedGuestsValue)
    private val totalGuestsTextView: TextView? = view.findViewById(R.id.tvTotalGuestsValue)
    private val checkedGuestsTextView: TextView? = view.findViewById(R.id.tvCheckedGuestsValue)
    private val allSessionCountersTextView: TextView? =view.findViewById(R.id.tvSessionCounters)

    /**
     * The context parameter is used only to format the details line; the counters are formatted
     * with the row view's own context.
     */
    fun bind(item: GuestListsViewModel.SessionView, context: Context?) {
        this.sessionsView = item
        this.sessionNameTextView.text = item.name

        // Example: a start date of "10:00" and a duration of 60 give "10:00  |  " followed by the
        // session_duration text for 60; a non-zero capacity appends another "  |  " and the
        // session_capacity text.
        val detailsString =
            item.startDate + "  |  " + context?.getString(R.string.session_duration, item.duration)
        var detailsWithCapacity: String = detailsString
        if(item.capacity != 0) {
            detailsWithCapacity = detailsString +
                    "  |  " +
                    context?.getString(
                        R.string.session_capacity,
                        item.capacity
                    )
        }
        // capacity 0 should not show.
        this.sessionDetailsTextView?.text =   detailsWithCapacity

        // Tablet layouts keep three separate counter fields; other layouts write into
        // tvSessionCounters, using the three-value string when RSVP is on and the two-value one
        // otherwise.
        if (view.context.resources.getBoolean(R.bool.isTablet)) {
            if (item.rsvpEnabled) {
                totalConfirmedGuestsTextView?.text = item.totalConfirmedGuests.toString()
                totalGuestsTextView?.text = item.totalGuests.toString()
                checkedGuestsTextView?.text = item.checkedGuests.toString()
            } else {
                totalGuestsTextView?.text = item.totalGuests.toString()
                checkedGuestsTextView?.text = item.checkedGuests.toString()
            }
        } else {
            if (item.rsvpEnabled) {
                allSessionCountersTextView?.text = view.context.getString(R.string.guest_lists_stats_rsvp, item.totalConfirmedGuests, item.totalGuests, item.checkedGuests)
            } else {
                allSessionCountersTextView?.text = view.context.getString(R.string.guest_lists_stats_no_rsvp, item.totalGuests, item.checkedGuests)
            }
        }
    }
}
