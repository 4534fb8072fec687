/*
 * Fills one seating log row. The row gets a message chosen by action type, an optional floor plan
 * suffix, a date and time line, and a guest picture loaded through Picasso. from() attaches a
 * click handler once per holder. That handler reads the holder's current item when the click
 * happens, so a recycled holder always reports whatever bind set most recently.
 */
package com.priredor.android.adapter.seating.log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.priredor.android.R
import com.priredor.android.model.enums.SeatingLogActionType
import com.priredor.android.utils.formatDate
import com.priredor.android.viewmodel.seating.log.SeatingLogItemView
import com.priredor.kmm.toEpochMilliseconds
import java.util.Date

class SeatingLogItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val seatingLogTextView: TextView = view.findViewById(R.id.tvSeatingLogDescription)
    private val seatingLogDate: TextView = view.findViewById(R.id.tvLogDate)
    private val guestPictureImageView: ImageView = view.findViewById(R.id.ivGuestPicture)
    /**
     * This is written by bind and read by the click handler. Before the first bind it is null, and
     * clicks are then ignored.
     */
    var seatingLogItemView: SeatingLogItemView? = null

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingLogAdapter.SeatingLogAdapterListener?
        ): SeatingLogItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.seating_log_item, parent, false)
            val holder = SeatingLogItemViewHolder(view)
            // The listener is registered at creation and not in bind, so rebinding a recycled
            // holder does not add more handlers.
            view.setOnClickListener {
                val seatingLogItemView = holder.seatingLogItemView
                if (seatingLogItemView != null && listener != null) {
                    listener.didSelectSeatingLog(seatingLogItemView)
                }
            }
            return holder
        }
    }

    fun bind(item: SeatingLogItemView, context: Context?) {
        this.seatingLogItemView = item
        // actionType is compared with each enum's value field. An unrecognised type, or a null
        // context, sets the text to null, which clears any message left from a previous bind.
        seatingLogTextView.text = when (item.actionType) {
            SeatingLogActionType.RE_SEAT.value -> context?.getString(R.string.seating_log_type_re_seat_message,
                item.guestName,
                item.newTableLabel,
                item.newSeatLabel
            )
            SeatingLogActionType.SEAT.value -> context?.getString(R.string.seating_log_type_seat_message,
                item.guestName,
                item.newTableLabel,
                item.newSeatLabel
            )
            SeatingLogActionType.UNSEAT.value -> context?.getString(R.string.seating_log_type_unseat_message,
                item.guestName,
                item.previousTableLabel,
                item.previousSeatLabel
            )
            else -> null
        }
        // This must run after the message is set, because it appends to that text. With no floor
        // plan name or no context, nothing is appended.
        item.floorPlanName?.let {
            context?.getString(
                R.string.seating_log_append_floor_plan_name,
                it
            )?.let { seatingFloorPlanName ->
                this.seatingLogTextView.append(seatingFloorPlanName)
            }
        }
        // Both parts come from the same change instant: the first is formatted as a calendar date
        // and the second as a time of day.
        seatingLogDate.text = context?.getString(
            R.string.seating_log_date_format,
            Date(item.changeDate.toEpochMilliseconds()).formatDate("MMM dd, yyyy"),
            Date(item.changeDate.toEpochMilliseconds()).formatDate("HH:mm a")
        )
        val pictureUrl: String? = item.guestPictureUrl
        // A null or empty URL loads the placeholder directly; a real URL shows the placeholder
        // until the image arrives. Every branch loads into the view, so a recycled row never keeps
        // the previous guest's picture.
        if (pictureUrl == null) {
            Picasso.get()
                .load(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        } else if (pictureUrl.isEmpty()) {
            Picasso.get()
                .load(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        } else {
            Picasso.get()
                .load(pictureUrl)
                .placeholder(R.drawable.ic_guest_placeholder)
                .into(guestPictureImageView)
        }
    }
}
