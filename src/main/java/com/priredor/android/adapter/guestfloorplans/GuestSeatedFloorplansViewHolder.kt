/*
 * Holds one floorplan row. bind shows the floorplan name and the table and seat labels, and hides
 * the seating button when the guest is already shown on seating. from inflates the row and wires
 * the button once, reading the bound item at click time, so bind must store the item before a
 * click can report the right floorplan.
 */
package com.priredor.android.adapter.guestfloorplans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.view.seating.GuestFieldSeatingView
import com.priredor.android.viewmodel.guestfloorplans.SeatedFloorplansItemView

class GuestSeatedFloorplansViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val floorplanNameTextView: TextView = view.findViewById(R.id.tvFloorplanName)
    private val guestFieldSeatingView: GuestFieldSeatingView =
        view.findViewById(R.id.vGuestFieldSeatingView)
    private val goToSeatingButton: ImageButton = view.findViewById(R.id.ibShowInSeating)

    /**
     * Kept so the click listener set up in from can reach whatever item was bound last, since
     * holders are reused for other positions.
     */
    private var viewHolderItem: SeatedFloorplansItemView? = null

    fun bind(item: SeatedFloorplansItemView, isGuestShownOnSeating: Boolean) {
        viewHolderItem = item
        floorplanNameTextView.text = item.floorplanName
        guestFieldSeatingView.configureView(viewHolderItem?.tableLabel, viewHolderItem?.seatLabel)

        if (isGuestShownOnSeating) {
            goToSeatingButton.isVisible = false
        } else {
            goToSeatingButton.isVisible = true
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: GuestSeatedFloorplansAdapterListener?
        ): GuestSeatedFloorplansViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view =
                layoutInflater.inflate(R.layout.guest_seated_floorplan_item, parent, false)

            val viewHolder = GuestSeatedFloorplansViewHolder(view)
            viewHolder.goToSeatingButton.setOnClickListener {
                // Before any bind the item is null, and the listener receives 0 as the floorplan
                // id.
                listener?.showGuestInFloorPlan(viewHolder.viewHolderItem?.floorplanId ?: 0)
            }

            return viewHolder
        }
    }
}
