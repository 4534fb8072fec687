package com.priredor.android.adapter.seating.morefilters

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.seating.morefilters.SeatingMoreFilterOptionsViewModel.SeatingFilterOptionView

class SeatingMoreFilterOptionsAdapterDiffUtil(
    private val oldList: List<SeatingFilterOptionView>,
    private val newList: List<SeatingFilterOptionView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return newItem.viewType == oldItem.viewType && newItem.itemId == oldItem.itemId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
