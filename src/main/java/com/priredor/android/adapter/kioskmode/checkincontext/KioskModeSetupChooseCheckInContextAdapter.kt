/*
 * Shows check-in context rows in a RecyclerView, creating each row through
 * KioskModeSetupChooseCheckInViewHolder.from with the adapter's listener and binding it from the
 * viewItems list. setItems replaces that list and animates the change through a DiffUtil result.
 */
package com.priredor.android.adapter.kioskmode.checkincontext

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView

class KioskModeSetupChooseCheckInContextAdapter(private val listener: KioskModeSetupChooseCheckInContextAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter; only setItems changes it, while getItemCount and
     * onBindViewHolder read it.
     */
    private var viewItems: MutableList<KioskModeChooseCheckInContextItemView> = mutableListOf<KioskModeChooseCheckInContextItemView>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        KioskModeSetupChooseCheckInViewHolder.from(parent, listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever builds
        // KioskModeSetupChooseCheckInViewHolder instances.
        val viewItem = viewItems[position]
        (holder as KioskModeSetupChooseCheckInViewHolder).bind(viewItem)
    }

    override fun getItemCount(): Int = viewItems.size

    /**
     * A null list is ignored and leaves the current rows as they are.
     */
    fun setItems(updatedViewItems: List<KioskModeChooseCheckInContextItemView>?) {
        updatedViewItems?.let { viewItems ->
            val ruleDiffUtilCallback: DiffUtil.Callback =
                KioskModeSetupChooseCheckInContextDiffUtil(
                    this.viewItems,
                    viewItems
                )
            // The diff runs while this.viewItems still holds the old rows; clearing first would
            // compare an empty list with the new one.
            val diffResult = DiffUtil.calculateDiff(ruleDiffUtilCallback)

            this.viewItems.clear()
            this.viewItems.addAll(viewItems)
            // Notifications go out only after the list holds the new rows, so any rebinds they
            // trigger read the new items.
            diffResult.dispatchUpdatesTo(this)
        }
    }

}
