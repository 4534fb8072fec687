/*
 * Shows the seating row of a guest detail list: either one floorplan's name with table and seat
 * labels, or a count of seated floorplans. The companion's from inflates the layout and attaches
 * the button listeners once per holder. bind picks the layout from the floorplan count through the
 * two show helpers, then tints the colour swatch. The stored item is read again at click time to
 * find the floorplan to open.
 */
package com.priredor.android.adapter.guestdetail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.view.seating.GuestFieldSeatingView
import com.priredor.android.viewmodel.guestdetail.GuestDetailViewModel

class GuestDetailSeatingItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var guestDetailSeatingView: GuestDetailViewModel.GuestDetailSeatingView? = null
    private val guestFieldSeatingView: GuestFieldSeatingView = view.findViewById(R.id.vGuestFieldSeatingView)
    private val numberOfFloorplansTextView: TextView = view.findViewById(R.id.tvNumberOfFloorplans)

    private val floorPlanName: TextView = view.findViewById(R.id.tvFloorplanName)
    private val seatingColorView: View = view.findViewById(R.id.vSeatingColor)
    private val showAllFloorPlansButton: ImageButton = view.findViewById(R.id.ivShowAllFloorplans)
    private val goToSeatingButton: ImageButton = view.findViewById(R.id.ibShowInSeating)

    /**
     * isGuestDetailShownOnSeating hides the go-to-seating button when the details are already on
     * the seating screen.
     */
    fun bind(item: GuestDetailViewModel.GuestDetailSeatingView, isGuestDetailShownOnSeating: Boolean) {
        this.guestDetailSeatingView = item
        when (item.numberOfFloorplans) {
            // The helper makes the count text and show-all button visible, then this case hides
            // the buttons again. No floorplan leaves only the "no seating assigned" text.
            0 -> {
                showNumberOfFloorplans()
                goToSeatingButton.visibility = View.GONE
                showAllFloorPlansButton.visibility = View.GONE
                numberOfFloorplansTextView.text = itemView.context.getString(R.string.no_seating_assigned)
            }
            // Exactly one floorplan shows its name and the table and seat labels directly.
            1 -> {
                showSeatingView(isGuestDetailShownOnSeating)
                floorPlanName.text = this.guestDetailSeatingView?.floorPlanName
                guestFieldSeatingView.configureView(this.guestDetailSeatingView?.tableLabel,
                    this.guestDetailSeatingView?.seatLabel)
            }
            else -> {
                showNumberOfFloorplans()
                numberOfFloorplansTextView.text = itemView.context.getString(R.string.number_of_seated_floorplans, this.guestDetailSeatingView?.numberOfFloorplans ?: 0)
            }
        }

        // seatingColor must be text Color.parseColor accepts, such as "#RRGGBB", or it throws; ""
        // (what the sync stores for no colour) counts as none and makes the fill transparent, so no
        // colour from an earlier binding remains. The background must be a GradientDrawable for
        // the cast.
        if (!item.seatingColor.isNullOrEmpty()) {
            (seatingColorView.background.mutate() as GradientDrawable).setColor(Color.parseColor(item.seatingColor))
        } else {
            (seatingColorView.background.mutate() as GradientDrawable).setColor(Color.TRANSPARENT)
        }
    }

    /**
     * INVISIBLE keeps the seating view's space in the layout, unlike the GONE views.
     */
    private fun showNumberOfFloorplans() {
        guestFieldSeatingView.visibility = View.INVISIBLE
        floorPlanName.visibility = View.GONE
        numberOfFloorplansTextView.visibility = View.VISIBLE
        showAllFloorPlansButton.visibility = View.VISIBLE
        goToSeatingButton.visibility = View.GONE
    }

    private fun showSeatingView(isGuestDetailShownOnSeating: Boolean) {
        guestFieldSeatingView.visibility = View.VISIBLE
        floorPlanName.visibility = View.VISIBLE
        numberOfFloorplansTextView.visibility = View.GONE
        showAllFloorPlansButton.visibility = View.GONE
        goToSeatingButton.visibility = if (isGuestDetailShownOnSeating) View.GONE else View.VISIBLE
    }

    companion object {
        fun from(parent: ViewGroup, listener: GuestDetailAdapter.GuestDetailAdapterListener?): GuestDetailSeatingItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.guest_detail_seating_item, parent, false)
            val holder = GuestDetailSeatingItemViewHolder(view)
            holder.showAllFloorPlansButton.setOnClickListener {
                listener?.showAllFloorplans()
            }
            // The item is read when tapped, so the floorplan id comes from the latest bind. Before
            // any bind the tap does nothing.
            holder.goToSeatingButton.setOnClickListener {
                holder.guestDetailSeatingView?.let { guestDetailSeatingView ->
                    listener?.showGuestInFloorPlan(guestDetailSeatingView.floorPlanId)
                }
            }
            return holder
        }
    }
}
