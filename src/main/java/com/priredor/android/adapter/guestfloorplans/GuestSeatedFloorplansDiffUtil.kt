/*
 * Tells DiffUtil how two snapshots of SeatedFloorplansItemView lists relate: rows are matched by
 * seatId, and a matched row is redrawn only when the whole item differs by equals.
 */
package com.priredor.android.adapter.guestfloorplans

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.guestfloorplans.SeatedFloorplansItemView

class GuestSeatedFloorplansDiffUtil(
    private val oldList: List<SeatedFloorplansItemView>,
    private val newList: List<SeatedFloorplansItemView>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two rows count as the same item when their seatId values match, even if the floorplan name
     * or labels changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].seatId == oldList[oldItemPosition].seatId ||
                newList[newItemPosition].seatId == oldList[oldItemPosition].seatId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
