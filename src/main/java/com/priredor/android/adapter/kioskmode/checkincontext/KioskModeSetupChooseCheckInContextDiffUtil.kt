package com.priredor.android.adapter.kioskmode.checkincontext

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView

class KioskModeSetupChooseCheckInContextDiffUtil(
    private val oldList: List<KioskModeChooseCheckInContextItemView>,
    private val newList: List<KioskModeChooseCheckInContextItemView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].sessionServerId == oldList[oldItemPosition].sessionServerId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
