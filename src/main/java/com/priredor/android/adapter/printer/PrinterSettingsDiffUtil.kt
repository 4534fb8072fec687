/*
 * Tells DiffUtil how two printer settings lists differ. Rows with the same viewTypeId count as the
 * same row, and that row is redrawn only when the two items are not equal.
 */
package com.priredor.android.adapter.printer

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.viewmodel.printer.PrinterSettingsItemView

class PrinterSettingsDiffUtil(
    private val oldList: List<PrinterSettingsItemView>,
    private val newList: List<PrinterSettingsItemView>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the view type alone. For example, a PRINTER row stays the same row when its
        // printer changes, and only its content is rebound.
        return oldList[oldItemPosition].viewTypeId == newList[newItemPosition].viewTypeId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return newItem == oldItem
    }
}
