/*
 * Shows one row per guest session, each with a check-in button whose label and style depend on how
 * many guests are already checked in at that session. setSessionViews replaces the whole list and
 * rebinds every row, and a null list shows no rows. Each ViewHolder keeps the session it last
 * bound, and a tap on its button sends that session's server id to the listener.
 */
package com.priredor.android.adapter.guestdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.guestdetail.CheckInSessionViewModel

class CheckInSessionAdapter constructor(
    private var itemViews: List<CheckInSessionViewModel.GuestSessionView>?,
    private val context: Context,
    private val listener: CheckInSessionAdapterListener?,
) : RecyclerView.Adapter<CheckInSessionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.guest_session_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemViews?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list, getItemCount returns 0, so this early return only stops binding if the
        // list is replaced while a bind is running.
        val itemView: CheckInSessionViewModel.GuestSessionView = itemViews?.get(position) ?: return
        holder.guestSessionView = itemView
        holder.sessionName.text = itemView.sessionName
        holder.sessionDateTextView.text = itemView.sessionDate
        // The plain check-in label is used only when no guest is checked in and the session has no
        // check-in date. A session with 0 guests but a date still gets the counter. Every branch
        // sets the background, text colour and label, so a recycled row never keeps the previous
        // session's look.
        if (itemView.checkedGuestsAtSession == 0 && itemView.sessionCheckInDate == null) {
            holder.checkInButton.background = ResourcesCompat.getDrawable(context.resources, R.drawable.session_check_in_button_shape, null)
            holder.checkInButton.setTextColor(ContextCompat.getColor(context, R.color.ffffffff))
            holder.checkInButton.text = context.getString(R.string.check_in_session_button_title)
        } else {
            holder.checkInButton.text = context.getString(R.string.check_in_session_button_title_counter, itemView.checkedGuestsAtSession, itemView.totalGuests)
            // Worked example: 3 of 5 checked in shows the counter in the active style. 5 of 5
            // switches to the checked-in shape with grey text.
            if (itemView.checkedGuestsAtSession == itemView.totalGuests) {
                holder.checkInButton.background = ResourcesCompat.getDrawable(context.resources, R.drawable.session_checked_in_button_shape, null)
                holder.checkInButton.setTextColor(ContextCompat.getColor(context, R.color.ff7f8e9e))
            } else {
                holder.checkInButton.background = ResourcesCompat.getDrawable(context.resources, R.drawable.session_check_in_button_shape, null)
                holder.checkInButton.setTextColor(ContextCompat.getColor(context, R.color.ffffffff))
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows without diffing, which suits whole-list replacement.
     */
    fun setSessionViews(views: List<CheckInSessionViewModel.GuestSessionView>?) {
        itemViews = views
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val sessionName: TextView
        /**
         * This is set in onBindViewHolder and stays null until the first bind, so a tap before
         * then does nothing.
         */
        var guestSessionView: CheckInSessionViewModel.GuestSessionView? = null
        val sessionDateTextView: TextView
        val checkInButton: Button

        init {
            sessionName = v.findViewById(R.id.tvSessionName)
            sessionDateTextView = v.findViewById(R.id.tvSessionDate)
            checkInButton = v.findViewById(R.id.btSessionCheckIn)
            // The listener reads guestSessionView when the tap happens, not when the holder is
            // created. A recycled holder therefore reports the session it currently shows.
            checkInButton.setOnClickListener {
                guestSessionView?.let {
                    listener?.onSessionCheckIn(it.sessionServerId)
                }
            }
        }
    }

    interface CheckInSessionAdapterListener {
        fun onSessionCheckIn(sessionServerId: Int)
    }
}
