package com.priredor.android.adapter.choosefloorplan

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.choosefloorplan.SeatingMapView

class ChooseFloorplanDiffUtil(
    private val oldList: List<SeatingMapView>,
    private val newList: List<SeatingMapView>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].floorPlanId == oldList[oldItemPosition].floorPlanId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
