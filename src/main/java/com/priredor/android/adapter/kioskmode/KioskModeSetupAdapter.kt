/*
 * Feeds the kiosk mode setup list in three steps. getItemViewType maps each item to its view
 * type's ordinal, onCreateViewHolder turns that ordinal back into a matching holder, and
 * onBindViewHolder hands the item at that position to the holder. setItems replaces the single
 * mutable list all of these read from and lets DiffUtil work out which rows changed.
 */
package com.priredor.android.adapter.kioskmode

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupOptionItemView
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupViewType
import com.priredor.android.viewmodel.kioskmode.NameBadgesHeaderKioskModeSetupItemView

class KioskModeSetupAdapter(private val listener: KioskModeSetupAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var kioskModeSetupItems: MutableList<KioskModeSetupItemView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch must match an ordinal that getItemViewType can return. Any other value
        // throws, so adding a view type needs a new branch here.
        return when (viewType) {
            KioskModeSetupViewType.HEADER.ordinal -> KioskModeSetupHeaderItemViewHolder.from(parent)
            KioskModeSetupViewType.NAME_BADGES_HEADER.ordinal -> KioskModeSetupNameBadgesHeaderItemViewHolder.from(parent, listener)
            KioskModeSetupViewType.CHECKMARK_OPTION.ordinal -> KioskModeSetupCheckmarkItemViewHolder.from(parent, listener)
            KioskModeSetupViewType.CHECK_IN_TO.ordinal -> KioskModeSetupCheckInToItemViewHolder.from(parent, listener)
            KioskModeSetupViewType.SWITCH.ordinal -> KioskModeSetupSwitchItemViewHolder.from(parent, listener)
            KioskModeSetupViewType.SUCCESS_MESSAGE.ordinal -> KioskModeSuccessMessageItemViewHolder.from(parent, listener)
            KioskModeSetupViewType.ACTIVATE_KIOSK_MODE.ordinal -> KioskModeSetupActivateKioskModeItemViewHolder.from(parent, listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewData = kioskModeSetupItems[position]

        // Activate-kiosk-mode holders get no bind call because their row shows no item data.
        // Checkmark and name-badges holders cast the item, so an item whose viewTypeId doesn't
        // match its class throws ClassCastException.
        when(holder) {
            is KioskModeSetupHeaderItemViewHolder -> holder.bind(itemViewData)
            is KioskModeSetupCheckmarkItemViewHolder -> holder.bind(itemViewData as KioskModeSetupOptionItemView)
            is KioskModeSetupCheckInToItemViewHolder -> holder.bind(itemViewData)
            is KioskModeSetupSwitchItemViewHolder -> holder.bind(itemViewData)
            is KioskModeSuccessMessageItemViewHolder -> holder.bind(itemViewData)
            is KioskModeSetupNameBadgesHeaderItemViewHolder -> holder.bind(itemViewData as NameBadgesHeaderKioskModeSetupItemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return kioskModeSetupItems[position].viewTypeId.ordinal
    }

    override fun getItemCount() = kioskModeSetupItems.size

    /**
     * A null list is ignored and keeps the current rows, while an empty list removes them all.
     */
    fun setItems(items: List<KioskModeSetupItemView>?) {
        if (items == null) {
            return
        }

        // The callback receives this same list object, so the diff has to be computed before
        // clear(). Clearing first would make the old list look empty and turn every row into an
        // insert.
        val diffCallback = KioskModeSetupDiffUtil(kioskModeSetupItems, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.kioskModeSetupItems.clear()
        this.kioskModeSetupItems.addAll(items)
        // Notifications go out only after the list already holds the new items, so rebinding reads
        // the new data.
        diffResult.dispatchUpdatesTo(this)
    }
}
