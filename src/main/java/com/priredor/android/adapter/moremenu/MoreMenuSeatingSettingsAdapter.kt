/*
 * Shows seating settings as switch rows, with one holder type at every position. The list is
 * updated by diffing the old items against the new ones, so only the changed rows are notified.
 */
package com.priredor.android.adapter.moremenu

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.moremenu.SeatingSettingsItemView

class MoreMenuSeatingSettingsAdapter(
    private val listener: MoreMenuSeatingSettingsAdapterListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemViews = mutableListOf<SeatingSettingsItemView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MoreMenuSeatingSettingsSwitchViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemViews[position]

        (holder as MoreMenuSeatingSettingsSwitchViewHolder).bind(item, listener)
    }

    override fun getItemCount(): Int = itemViews.size

    fun setItems(items: List<SeatingSettingsItemView>?) {
        // A null list is ignored and the current rows stay as they are.
        if (items == null) return

        // The callback gets the itemViews object itself, so the diff is computed before that list
        // is cleared and refilled.
        val diffCallback = MoreMenuSeatingSettingsDiffUtil(itemViews, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        itemViews.clear()
        itemViews.addAll(items)

        diffResult.dispatchUpdatesTo(this)
    }
}
