/*
 * Builds and shows a pickable list of sessions in a RecyclerView. setGuestListsData fills the
 * shared itemViews list with an optional title header, added only on tablets, followed by the
 * sessions as given. getItemViewType returns the ordinal of each item's viewTypeId,
 * onCreateViewHolder maps HEADER and SESSION to their holders, and onBindViewHolder casts each
 * item to match. Session taps reach the caller through the listener given to each session holder.
 */
package com.priredor.android.adapter.chooseguestlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.guestlists.interfaces.StickyHeaderShadow
import com.priredor.android.enums.guestlists.GuestListsViewType
import com.priredor.android.utils.isTablet
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListViewModel

class ChooseSessionAdapter(
    private var itemViews: MutableList<Any> = mutableListOf(),
    private var context: Context?,
    private val listener: ChooseSessionAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GuestListsViewType.HEADER.ordinal -> ChooseGuestListsHeaderItemViewHolder.from(parent)
            // Only the HEADER and SESSION ordinals are valid here; any other value throws.
            GuestListsViewType.SESSION.ordinal -> ChooseSessionsItemViewHolder.from(parent, listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return itemViews.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemViews[position]
        when (holder) {
            is ChooseGuestListsHeaderItemViewHolder -> {
                holder.bind(item as ChooseGuestListViewModel.HeaderView)
                (holder as? StickyHeaderShadow)?.shouldShowShadow(false)
            }
            is ChooseSessionsItemViewHolder -> holder.bind(item as ChooseGuestListViewModel.SessionView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = 0

        // The type comes from the item's viewTypeId, so a SessionView yields whatever ordinal its
        // field holds, and any other object type throws.
        viewType = when (itemViews[position]) {
            is ChooseGuestListViewModel.HeaderView -> (itemViews[position] as ChooseGuestListViewModel.HeaderView).viewTypeId.ordinal
            is ChooseGuestListViewModel.SessionView -> (itemViews[position] as ChooseGuestListViewModel.SessionView).viewTypeId.ordinal

            else -> throw ClassCastException("Unknown viewType for position $position")
        }

        return viewType
    }

    /**
     * Replaces all rows. For example, two sessions on a tablet give three rows and on a phone two
     * rows.
     */
    fun setGuestListsData(sessions: List<ChooseGuestListViewModel.SessionView>) {
        itemViews.clear()
        // A null context means no header.
        val showHeader = context?.resources?.isTablet() ?: false
        if (showHeader) {
            val header = ChooseGuestListViewModel.HeaderView(
                GuestListsViewType.HEADER, context?.getString(R.string.sessions_menu_title) ?: ""
            )
            itemViews.add(header)
        }
        // An empty list leaves only the header on a tablet, or no rows at all.
        if (sessions.isNotEmpty()) {
            itemViews.addAll(sessions)
        }

        // A full refresh, since every row may have changed.
        notifyDataSetChanged()
    }

    /**
     * Receives the sessionId of the tapped row.
     */
    interface ChooseSessionAdapterListener {
        fun onSessionSelected(sessionId: Int)
    }

}
