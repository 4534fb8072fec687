/*
 * Compares two lists of guest detail rows for RecyclerView's DiffUtil, so an adapter can update
 * and animate only the rows that changed.
 */
package com.priredor.android.adapter.guestdetail

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class GuestDetailDiffUtil(
    private val oldList: List<GuestDetailViewModel.GuestDetailItemView>,
    private val newList: List<GuestDetailViewModel.GuestDetailItemView>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows count as the same item when either their view type or their guest field id matches.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newList[newItemPosition].guestDetailViewType == oldList[oldItemPosition].guestDetailViewType ||
        newList[newItemPosition].guestFieldId == oldList[oldItemPosition].guestFieldId

    /**
     * Relies on the item type's equals, so rows differ whenever any compared property changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newList[newItemPosition] == oldList[oldItemPosition]
}
