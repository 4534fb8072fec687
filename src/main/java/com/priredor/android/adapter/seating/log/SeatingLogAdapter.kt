/*
 * Shows paged seating log entries in a RecyclerView and adds one status row after them while the
 * network state is neither null nor LOADED. Layout resource ids serve as view types, which keeps
 * getItemViewType, onCreateViewHolder and onBindViewHolder in agreement. setNetworkState compares
 * whether the extra row exists before and after a change and sends the matching insert, remove or
 * change notification. Item clicks go to the optional listener.
 */
package com.priredor.android.adapter.seating.log

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.datasource.seating.NetworkState
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView

class SeatingLogAdapter(
    private val context: Context?,
    private val listener: SeatingLogAdapterListener?
): PagedListAdapter<SeatingLogItemView, RecyclerView.ViewHolder>(SeatingLogDiffUtil.diffCallback) {
    /**
     * Starting as LOADING means the status row is shown before any state has been reported.
     */
    private var networkState: NetworkState? = NetworkState.LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when(viewType) {
            R.layout.loading_item -> NetworkStateItemViewHolder.from(parent)
            R.layout.seating_log_item -> SeatingLogItemViewHolder.from(parent, listener)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) ==
            R.layout.seating_log_item) {
            // Placeholder positions that are not loaded yet return null and are left unbound.
            val item = getItem(position) ?: return
            (holder as SeatingLogItemViewHolder).bind(item, context)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 paged items and a status row, itemCount is 21 and only position 20 is the
        // loading row.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.loading_item
        } else {
            R.layout.seating_log_item
        }
    }

    override fun getItemCount() =
        super.getItemCount() + if (hasExtraRow()) 1 else 0

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                // super.getItemCount() is the status row's index, which is directly after the last
                // paged item.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row is still present but the state differs, so it is redrawn in place.
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun hasExtraRow(): Boolean {
        return networkState.let {
            it != null && it != NetworkState.LOADED
        }
    }

    interface SeatingLogAdapterListener {
        fun didSelectSeatingLog(seatingLogItemView: SeatingLogItemView)
    }
}
