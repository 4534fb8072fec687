/*
 * Shows one session row with its name, its start date as the detail line, and a checkmark when
 * selected. It reports taps to the session adapter's listener. from() inflates the row and
 * attaches the click handler once per holder, and that handler reads whichever item was last
 * bound. Because of this, recycled holders report the session currently on screen rather than the
 * one they were created for.
 */
package com.priredor.android.adapter.chooseguestlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.chooseguestlist.ChooseGuestListViewModel

class ChooseSessionsItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var sessionsView: ChooseGuestListViewModel.SessionView? = null

    private val sessionNameTextView: TextView = view.findViewById(R.id.tvSessionName)
    private val sessionDetailsTextView: TextView = view.findViewById(R.id.tvSessionDetails)
    private val checkmarkImageView: ImageView = view.findViewById(R.id.ivCheckMark)


    fun bind(item: ChooseGuestListViewModel.SessionView) {
        this.sessionsView = item

        sessionNameTextView.text = item.name
        // The detail line shows only the startDate string, exactly as the item provides it.
        sessionDetailsTextView.text = item.startDate

        if (item.isSelected) {
            checkmarkImageView.setImageResource(R.drawable.ic_edit_selected_checkmark)
        } else {
            // A transparent resource clears any checkmark left from an earlier bind of this
            // recycled view.
            checkmarkImageView.setImageResource(android.R.color.transparent)
        }
    }

    companion object {
        fun from(parent: ViewGroup, listener: ChooseSessionAdapter.ChooseSessionAdapterListener): ChooseSessionsItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.choose_session_item, parent, false)

            val holder = ChooseSessionsItemViewHolder(view)
            // A tap before any bind is ignored because sessionsView is still null.
            view.setOnClickListener {
                holder.sessionsView?.let {
                    listener.onSessionSelected(it.sessionId)
                }
            }
            return holder
        }
    }
}
