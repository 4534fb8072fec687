/*
 * Shows a guest field name with its seat label, plus a swatch filled with the seating colour.
 * Holders come from from and are reused through bind.
 */
package com.priredor.android.adapter.seating

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class SeatLabelChairDetailViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldValueTextView: TextView = view.findViewById(R.id.tvGuestFieldValue)
    private val seatingColorView: View = view.findViewById(R.id.vSeatingColor)

    private var guestDetailSeatingView: GuestDetailViewModel.GuestDetailSeatingView? = null

    fun bind(item: GuestDetailViewModel.GuestDetailSeatingView) {
        this.guestDetailSeatingView = item

        guestFieldNameTextView.text = item.guestFieldName
        guestFieldValueTextView.text = item.seatLabel
        // The fill is set when a color is given (the app's sync sends "" for no colour).
        // Without one, the fill is made transparent so no colour from an earlier binding
        // remains.
        if (!item.seatingColor.isNullOrEmpty()) {
            // mutate gives this view its own copy of the background, so recolouring one row does
            // not recolour other rows inflated from the same drawable. The cast requires the
            // layout's background to be a GradientDrawable.
            val gradientDrawable = seatingColorView.background.mutate() as GradientDrawable
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and named colours, and
            // throws IllegalArgumentException for any text it cannot parse.
            gradientDrawable.setColor(Color.parseColor(item.seatingColor))
        } else {
            (seatingColorView.background.mutate() as GradientDrawable).setColor(Color.TRANSPARENT)
        }
    }

    companion object {
        /**
         * Inflates without attaching, because RecyclerView adds the view to the parent itself.
         */
        fun from(parent: ViewGroup): SeatLabelChairDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                    R.layout.seat_label_chair_detail_view_holder,
                    parent,
                    false
            )
            return SeatLabelChairDetailViewHolder(view)
        }
    }
}
