/*
 * Shows the list of options inside one filter, using two row styles: plain rows and rows with a
 * color swatch. Each option's viewType enum ordinal acts as the RecyclerView view type. That
 * ordinal picks the holder in onCreateViewHolder, and onBindViewHolder then binds by holder class.
 * The listener given at construction goes to every holder it creates, so clicks on any row reach
 * the same listener. New lists come in through setItems, which diffs them against the current
 * contents and sends only the changes to the RecyclerView.
 */
package com.priredor.android.adapter.seating.morefilters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.seating.morefilters.viewHolders.SeatingMoreFilterOptionsColorItemViewHolder
import com.priredor.android.adapter.seating.morefilters.viewHolders.SeatingMoreFilterOptionsDefaultItemViewHolder
import com.priredor.android.viewmodel.seating.morefilters.SeatingFilterOptionViewType
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

class SeatingMoreFilterOptionsAdapter(
    private var listener: SeatingFilterOptionsAdapterListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the list the adapter currently shows. Only setItems changes it, and it changes the
     * contents in place without swapping the list object.
     */
    private var itemViews: MutableList<SeatingFilterOptionView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Must stay in step with getItemViewType, which returns the enum ordinal. Any viewType
            // other than these two ordinals throws.
            SeatingFilterOptionViewType.DEFAULT.ordinal -> SeatingMoreFilterOptionsDefaultItemViewHolder.from(
                parent,
                listener
            )
            SeatingFilterOptionViewType.COLOR.ordinal -> SeatingMoreFilterOptionsColorItemViewHolder.from(
                parent,
                listener
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount() = itemViews.size

    override fun getItemViewType(position: Int): Int {
        return itemViews[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionView = this.itemViews[position]
        when (holder) {
            is SeatingMoreFilterOptionsDefaultItemViewHolder -> holder.bind(optionView)
            is SeatingMoreFilterOptionsColorItemViewHolder -> holder.bind(optionView)
        }
    }

    /**
     * The callback gets this same mutable list as its old contents, so the diff must be computed
     * before clear() empties it. The contents are replaced before dispatchUpdatesTo, so
     * getItemCount already reports the new size when the RecyclerView applies the changes.
     */
    fun setItems(updatedItemViews: List<SeatingFilterOptionView>) {
        val callback = SeatingMoreFilterOptionsAdapterDiffUtil(this.itemViews, updatedItemViews)
        val diffResult = DiffUtil.calculateDiff(callback)

        this.itemViews.clear()
        this.itemViews.addAll(updatedItemViews)
        diffResult.dispatchUpdatesTo(this)
    }
}
