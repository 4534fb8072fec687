/*
 * Feeds a RecyclerView with one row per SeatedFloorplansItemView, creating rows through
 * GuestSeatedFloorplansViewHolder.from and binding each with the fixed isGuestShownOnSeating flag.
 * New data arrives only through setItems, which diffs the old list against the new one and sends
 * granular change notifications.
 */
package com.priredor.android.adapter.guestfloorplans

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.viewmodel.guestfloorplans.SeatedFloorplansItemView

class GuestSeatedFloorplansAdapter(
    private val listener: GuestSeatedFloorplansAdapterListener?,
    private val isGuestShownOnSeating: Boolean
) :
    RecyclerView.Adapter<GuestSeatedFloorplansViewHolder>() {

    private var itemViews = mutableListOf<SeatedFloorplansItemView>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuestSeatedFloorplansViewHolder {
        return GuestSeatedFloorplansViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: GuestSeatedFloorplansViewHolder, position: Int) {
        holder.bind(itemViews[position], isGuestShownOnSeating)
    }

    override fun getItemCount(): Int {
        return itemViews.size
    }

    /**
     * The diff must be calculated while itemViews still holds the old rows; clearing first would
     * compare the new list with an empty one.
     */
    fun setItems(updatedItemViews: List<SeatedFloorplansItemView>) {
        val diffResult =
            DiffUtil.calculateDiff(GuestSeatedFloorplansDiffUtil(itemViews, updatedItemViews))
        itemViews.clear()
        itemViews.addAll(updatedItemViews)
        diffResult.dispatchUpdatesTo(this)
    }
}
