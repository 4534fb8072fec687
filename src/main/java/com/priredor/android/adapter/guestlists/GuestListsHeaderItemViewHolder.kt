/*
 * Holds one section header row. bind sets the title and shows or hides the confirmed-guests count
 * according to rsvpEnabled. shouldShowShadow swaps the background between a shadow drawable for
 * the pinned copy and a flat colour for in-list rows, and from inflates the layout for a new
 * holder.
 */
package com.priredor.android.adapter.guestlists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.interfaces.StickyHeaderShadow
import com.priredor.android.viewmodel.guestlists.GuestListsViewModel.HeaderView

class GuestListsHeaderItemViewHolder(
    private val view: View
) : RecyclerView.ViewHolder(view), StickyHeaderShadow {

    private val headerTitleTextView: TextView = view.findViewById(R.id.tvHeaderTitle)
    /**
     * This is nullable because findViewById returns null when the layout lacks this id, and the ?.
     * calls in bind then do nothing.
     */
    private val totalConfirmedGuestsTextView: TextView? = view.findViewById(R.id.tvTotalConfirmedGuests)

    private var guestListsHeaderView: HeaderView? = null

    override fun shouldShowShadow(show: Boolean) {
        if (show) {
            view.background = ResourcesCompat
                .getDrawable(
                    view.context.resources,
                    R.drawable.guest_lists_header_shadow,
                    null
                )
        } else {
            // Clearing the background before setting the colour replaces any shadow drawable left
            // by an earlier pinned use.
            view.background = null
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.fffafafa))
        }
    }

    fun bind(item: HeaderView) {
        guestListsHeaderView = item
        headerTitleTextView.setText(item.name)
        if (item.rsvpEnabled) {
            totalConfirmedGuestsTextView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the view's space reserved in the layout.
            totalConfirmedGuestsTextView?.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun from(parent: ViewGroup): GuestListsHeaderItemViewHolder {
            // attachToRoot is false because RecyclerView adds item views itself. The parent is
            // still passed so that the layout params are resolved.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.guest_lists_header, parent, false)

            return GuestListsHeaderItemViewHolder(view)
        }
    }
}
