/*
 * Builds and shows a pickable list of guest lists in a RecyclerView. setGuestListsData fills the
 * shared itemViews list in order: a title header on tablets, then an "all guests" entry when there
 * are two or more lists, then the lists themselves. getItemViewType turns each item's viewTypeId
 * into an enum ordinal, onCreateViewHolder maps that ordinal to a holder class, and
 * onBindViewHolder casts the item to match that holder. Taps reach the caller through the listener
 * that is handed to each item holder.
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

/**
 * itemViews holds HeaderView and GuestListView objects in display order; a non-zero
 * selectedSessionId means a session is already chosen, which keeps the "all guests" entry
 * unselected.
 */
class ChooseGuestListAdapter(
    private var itemViews: MutableList<Any> = mutableListOf(),
    private var context: Context?,
    private val listener: ChooseGuestListAdapterListener,
    private val selectedSessionId: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType values are ordinals from getItemViewType, so only HEADER and GUEST_LIST are
        // accepted here and any other value throws.
        return when (viewType) {
            GuestListsViewType.HEADER.ordinal -> ChooseGuestListsHeaderItemViewHolder.from(parent)
            GuestListsViewType.GUEST_LIST.ordinal -> ChooseGuestListItemViewHolder.from(parent, listener)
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
                // The cast holds because the HEADER view type only comes from a HeaderView item.
                holder.bind(item as ChooseGuestListViewModel.HeaderView)
                (holder as? StickyHeaderShadow)?.shouldShowShadow(false)
            }
            is ChooseGuestListItemViewHolder -> holder.bind(item as ChooseGuestListViewModel.GuestListView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = 0

        // The type comes from the item's viewTypeId field; the class checks only guard the casts,
        // and any other object type throws.
        viewType = when (itemViews[position]) {
            is ChooseGuestListViewModel.HeaderView -> (itemViews[position] as ChooseGuestListViewModel.HeaderView).viewTypeId.ordinal
            is ChooseGuestListViewModel.GuestListView -> (itemViews[position] as ChooseGuestListViewModel.GuestListView).viewTypeId.ordinal

            else -> throw ClassCastException("Unknown viewType for position $position")
        }

        return viewType
    }

    /**
     * Replaces all rows. For example, three lists on a tablet give five rows (header, "all
     * guests", three lists), one list on a phone gives one row, and an empty list gives only the
     * header or nothing.
     */
    fun setGuestListsData(guestLists: List<ChooseGuestListViewModel.GuestListView>) {
        itemViews.clear()
        // A null context counts as not a tablet, so no header is added.
        val showHeader = context?.resources?.isTablet() ?: false
        if (showHeader) {
            val header = ChooseGuestListViewModel.HeaderView(
                GuestListsViewType.HEADER, context?.getString(R.string.guest_lists_menu_title) ?: ""
            )
            itemViews.add(header)
        }
        if (guestLists.isNotEmpty()) {
            if (guestLists.size > 1) {
                // The "all guests" entry is selected only when no session and no guest list is selected
                val selected = if (selectedSessionId == 0) guestLists.filter { it.isSelected }.isEmpty()
                else false

                // Id 0 is the value the listener receives when this row is tapped.
                val allGuestListView = ChooseGuestListViewModel.GuestListView(
                    0, GuestListsViewType.GUEST_LIST,
                    context?.getString(R.string.all_guests_guest_list_name) ?: "", selected
                )
                itemViews.add(allGuestListView)
            }
            itemViews.addAll(guestLists)
        }

        // The whole list is rebound because every position may have shifted.
        notifyDataSetChanged()
    }

    /**
     * Receives the guestListId of the tapped row, which is 0 for the "all guests" entry.
     */
    interface ChooseGuestListAdapterListener {
        fun onGuestListSelected(guestListId: Int)
    }

}
