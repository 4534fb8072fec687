/*
 * Shows the top-level "more filters" list. It mixes four row kinds: option rows, spacer rows,
 * two-choice rows and multiple-choice rows. Each item's viewType enum ordinal is both what
 * getItemViewType returns and the key onCreateViewHolder switches on, so the two must use the same
 * enum. Every holder except the spacer is created with the shared listener, so selections and
 * clears from any row go to one place. setItems replaces the whole list and uses DiffUtil to send
 * only the changed positions to the RecyclerView.
 */
package com.priredor.android.adapter.seating.morefilters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.seating.morefilters.viewHolders.SeatingMoreFiltersDualChoiceViewHolder
import com.priredor.android.adapter.seating.morefilters.viewHolders.SeatingMoreFiltersMultipleOptionsViewHolder
import com.priredor.android.adapter.seating.morefilters.viewHolders.SeatingMoreFiltersOptionsItemViewHolder
import com.priredor.android.adapter.seating.viewHolders.SpaceItemViewHolder
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFiltersViewType

class SeatingMoreFiltersAdapter(
    private var listener: SeatingMoreFiltersAdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter's current contents. setItems swaps the elements in place, and the same
     * list object is given to the diff callback as the old list.
     */
    private var itemViews: MutableList<SeatingMoreFilterItemView> = mutableListOf()

    /**
     * Each branch matches a SeatingMoreFiltersViewType ordinal. A value with no branch throws, so
     * a new enum entry needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SeatingMoreFiltersViewType.FILTER_OPTIONS.ordinal -> SeatingMoreFiltersOptionsItemViewHolder.from(
                parent,
                listener
            )
            // The spacer holder takes no listener because it reports no clicks.
            SeatingMoreFiltersViewType.EMPTY_SPACE.ordinal -> SpaceItemViewHolder.from(parent)
            SeatingMoreFiltersViewType.FILTER_DUAL_CHOICE.ordinal -> SeatingMoreFiltersDualChoiceViewHolder.from(
                parent,
                listener
            )
            SeatingMoreFiltersViewType.FILTER_MULTIPLE_CHOICE.ordinal -> SeatingMoreFiltersMultipleOptionsViewHolder.from(
                parent,
                listener
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount() = itemViews.size

    /**
     * The holder class decides which bind runs. SpaceItemViewHolder matches no branch, so spacer
     * rows are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = this.itemViews[position]
        when (holder) {
            is SeatingMoreFiltersOptionsItemViewHolder -> holder.bind(itemView)
            is SeatingMoreFiltersDualChoiceViewHolder -> holder.bind(itemView)
            is SeatingMoreFiltersMultipleOptionsViewHolder -> holder.bind(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemViews[position].viewType.ordinal
    }

    /**
     * The diff runs against the old contents before they are cleared. The list is refilled before
     * the updates are dispatched, so item counts agree when the RecyclerView applies them. For
     * example, going from 3 to 5 items gives the added positions and not a full reload.
     */
    fun setItems(updatedItemViews: List<SeatingMoreFilterItemView>) {
        val callback = SeatingMoreFiltersAdapterDiffUtil(this.itemViews, updatedItemViews)
        val diffResult = DiffUtil.calculateDiff(callback)

        this.itemViews.clear()
        this.itemViews.addAll(updatedItemViews)
        diffResult.dispatchUpdatesTo(this)
    }
}
