/*
 * Shows QR scan settings as switch rows that all use one holder type. setItems replaces the rows,
 * and each holder reports toggles to the listener.
 */
package com.priredor.android.adapter.moremenu

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsItemView

class QRCodeScanSettingsAdapter(private val listener: QRCodeScanSettingsAdapterListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemViews = mutableListOf<QRCodeScanSettingsItemView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QRCodeScanSettingsSwitchViewHolder.from(parent, listener)
    }

    override fun getItemCount(): Int {
        return itemViews.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemViews[position]
        (holder as QRCodeScanSettingsSwitchViewHolder).bind(item)
    }

    fun setItems(items: List<QRCodeScanSettingsItemView>?) {
        // A null list is ignored, and the rows on screen stay as they are.
        items ?: return

        // The diff runs while itemViews still holds the old rows, so it must come before clear.
        val result = DiffUtil.calculateDiff(QRCodeScanSettingDiffUtil(itemViews, items))
        itemViews.clear()
        itemViews.addAll(items)
        result.dispatchUpdatesTo(this)
    }

}
