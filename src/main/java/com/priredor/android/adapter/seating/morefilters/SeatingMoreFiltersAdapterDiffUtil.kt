package com.priredor.android.adapter.seating.morefilters

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterItemView

class SeatingMoreFiltersAdapterDiffUtil(
    private val oldList: List<SeatingMoreFilterItemView>,
    private val newList: List<SeatingMoreFilterItemView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return newItem.viewType == oldItem.viewType && newItem.itemType == oldItem.itemType
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
