/*
 * Lists sessions, each showing its name, date, a guest statistics line and a selection checkmark.
 * Taps on a row are reported to the optional listener. setData replaces the list and redraws every
 * row. Each holder keeps the session last bound to it, so its click handler reports the session
 * currently on screen.
 */
package com.priredor.android.adapter.editsessions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.editsessions.EditSessionsViewModel.EditSessionView

class EditSessionsAdapter(
    private var itemViews: List<EditSessionView>? = null,
    private val context: Context?,
    private val listener: EditSessionsAdapterListener? = null
) : RecyclerView.Adapter<EditSessionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.edit_session_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = itemViews?.get(position)
        if (itemView != null) {
            // The holder is reused across positions, so it stores the session here for its click
            // handler to report.
            holder.editSessionView = itemView
            holder.nameTextView.text = itemView.name
            holder.sessionDateTextView.text = itemView.sessionDate

            // A capacity of 0 shows only the total guest count. Otherwise the line joins the
            // confirmed-guest text and the capacity text with "  |  " between them, so 40
            // confirmed and capacity 100 give both formatted strings side by side.
            if (itemView.capacity == 0)
                holder.sessionStatsTextView.text = context?.getString(R.string.session_total_guests, itemView.totalConfirmedGuests)
            else
                holder.sessionStatsTextView.text = StringBuilder()
                        .append(context?.getString(R.string.session_total_confirmed_guests, itemView.totalConfirmedGuests))
                        .append("  |  ")
                        .append(context?.getString(R.string.session_capacity, itemView.capacity))
                        .toString()

            // Both branches set an image so that a reused holder never keeps the previous
            // session's check state.
            if (itemView.isSelected)
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
            else
                holder.checkMarkImageView.setImageResource(R.drawable.ic_edit_empty_checkmark)
        }
    }

    /**
     * Set data for the adapter
     */
    fun setData(items: List<EditSessionView>? = null) {
        itemViews = items
        // Every call redraws all rows, even if only one session changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameTextView: TextView = v.findViewById(R.id.tvSessionName)
        val sessionDateTextView: TextView = v.findViewById(R.id.tvSessionDate)
        val sessionStatsTextView: TextView = v.findViewById(R.id.tvSessionStats)
        val checkMarkImageView: ImageView = v.findViewById(R.id.ivCheckMark)
        var editSessionView: EditSessionView? = null

        init {
            // The listener is attached once when the holder is created and reads editSessionView
            // at click time, so it passes null if nothing has been bound yet.
            v.setOnClickListener {
                listener?.didSelectItem(editSessionView)
            }
        }
    }

    /**
     * A callback that the adapter will use to inform the selected item.
     */
    interface EditSessionsAdapterListener {
        /**
         * Called when the user selects a session.
         * @param editView
         */
        fun didSelectItem(editView: EditSessionView?)
    }
}
