/*
 * Renders a guest's details as a list of mixed rows. Each item's guestDetailViewType ordinal is
 * the RecyclerView view type. onCreateViewHolder uses it to choose the holder class, and
 * onBindViewHolder casts the item to the model class that holder expects. setItems diffs the new
 * items against the current ones and sends fine-grained change events instead of rebinding
 * everything. The listener is passed to the holders for taps, while isGuestDetailShownOnSeating
 * reaches only seating rows.
 */
package com.priredor.android.adapter.guestdetail

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class GuestDetailAdapter constructor(
    private val listener: GuestDetailAdapterListener?,
    private val isGuestDetailShownOnSeating: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val guestDetailItemViews: MutableList<GuestDetailViewModel.GuestDetailItemView>

    init {
        guestDetailItemViews = mutableListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // DEFAULT and SESSIONS share one holder, which uses the type to show or hide its
            // arrow. Any other unlisted type throws.
            viewType == GuestDetailViewType.DEFAULT.ordinal ||
                    viewType == GuestDetailViewType.SESSIONS.ordinal ->
                GuestDetailDefaultItemViewHolder.from(parent, listener)
            viewType == GuestDetailViewType.GUEST_NAME.ordinal ->
                GuestDetailNameItemViewHolder.from(parent, listener)
            viewType == GuestDetailViewType.GUEST_SEATING.ordinal ->
                GuestDetailSeatingItemViewHolder.from(parent, listener)
            viewType == GuestDetailViewType.GUEST_CUSTOM_FIELD_COLOR.ordinal ->
                GuestDetailCustomFieldColorItemViewHolder.from(parent)
            viewType == GuestDetailViewType.ATTACHMENTS.ordinal ->
                GuestDetailAttachmentsViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return guestDetailItemViews.size
    }

    /**
     * Both this method and onCreateViewHolder compare ordinals, so the two sides always agree on
     * the same enum order.
     */
    override fun getItemViewType(position: Int): Int {
        val guestDetailItemView = guestDetailItemViews[position]
        return guestDetailItemView.guestDetailViewType.ordinal
    }

    /**
     * Each cast requires that the item's model class match its view type. For example, a
     * GUEST_SEATING item that is not a GuestDetailSeatingView throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val guestDetailItemView = guestDetailItemViews[position]

        when (holder) {
            is GuestDetailDefaultItemViewHolder ->
                holder.bind(guestDetailItemView as GuestDetailViewModel.DefaultGuestDetailItemView)
            is GuestDetailNameItemViewHolder ->
                holder.bind(guestDetailItemView as GuestDetailViewModel.DefaultGuestDetailItemView)
            is GuestDetailSeatingItemViewHolder ->
                holder.bind(guestDetailItemView as GuestDetailViewModel.GuestDetailSeatingView, isGuestDetailShownOnSeating)
            is GuestDetailCustomFieldColorItemViewHolder ->
                holder.bind(guestDetailItemView as GuestDetailViewModel.DefaultGuestDetailItemView)
            is GuestDetailAttachmentsViewHolder ->
                holder.bind(guestDetailItemView as GuestDetailViewModel.GuestDetailAttachment, listener)
        }
    }

    /**
     * A null argument leaves the current rows in place rather than clearing them.
     */
    fun setItems(itemViews: List<GuestDetailViewModel.GuestDetailItemView>?) {
        if (itemViews == null) {
            return
        }

        // The diff callback holds this same list object. calculateDiff runs to completion here,
        // before clear, so it compares the old contents with the new ones.
        val diffResult = DiffUtil.calculateDiff(GuestDetailDiffUtil(guestDetailItemViews, itemViews))
        guestDetailItemViews.clear()
        guestDetailItemViews.addAll(itemViews)
        // Updates are sent only after the list holds the new items, so getItemCount already
        // matches the changes the RecyclerView receives.
        diffResult.dispatchUpdatesTo(this)
    }

    interface GuestDetailAdapterListener {
        fun didSelectEmailField(email: String?)
        fun didSelectPhoneNumberField(phoneNumber: String?)
        fun didSelectSessions()
        fun didSelectPrinter()
        fun showAllFloorplans()
        fun didSelectAttachment(downloadURL: String, fileType: String, fileName: String)
        fun showGuestInFloorPlan(floorplanServerId: Int)
    }
}
