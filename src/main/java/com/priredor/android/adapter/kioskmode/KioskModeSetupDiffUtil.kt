/*
 * Tells DiffUtil how the setup list changed. Two rows count as the same row when they share a view
 * type, and as unchanged when the items are equal. So two checkmark options can be matched to each
 * other, and an edited option shows up as a content change rather than a remove plus insert.
 */
package com.priredor.android.adapter.kioskmode

import androidx.recyclerview.widget.DiffUtil

import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView

class KioskModeSetupDiffUtil(private val oldList: List<KioskModeSetupItemView>,
                             private val newList: List<KioskModeSetupItemView>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = (newList[newItemPosition].viewTypeId == oldList[oldItemPosition].viewTypeId)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = (newList[newItemPosition] == oldList[oldItemPosition])
}
