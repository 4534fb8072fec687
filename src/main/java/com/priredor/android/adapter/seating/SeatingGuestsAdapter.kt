/*
 * Pages guests, each with their seat and relationships, into rows built by
 * SeatingGuestsViewHolder. Selection, colour field and floor plan are adapter-wide state handed to
 * every bind.
 */
package com.priredor.android.adapter.seating

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships

class SeatingGuestsAdapter(private val guestsAdapterListener: SeatingGuestsAdapterListener) :
        PagedListAdapter<GuestWithSeatAndRelationships,
                SeatingGuestsViewHolder>(SeatingGuestsDiffUtil.diffCallback) {

    /**
     * Each setter rebinds all rows, because any row may look different when the selected guest,
     * colour field or floor plan changes.
     */
    var selectedGuestSyncId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedEventCustomFieldColorId: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var currentFloorPlanId: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatingGuestsViewHolder {
        return SeatingGuestsViewHolder.from(parent, guestsAdapterListener)
    }

    override fun onBindViewHolder(holder: SeatingGuestsViewHolder, position: Int) {
        // getItem returns null for placeholders that are not yet loaded, and such rows are left
        // unbound.
        val itemView = getItem(position)
        itemView?.let {
            holder.bind(
                    guestViewData = it,
                    selectedGuestSyncId = selectedGuestSyncId,
                    selectedEventCustomFieldColorId = selectedEventCustomFieldColorId,
                    currentFloorPlanId = currentFloorPlanId,
                    relationshipsName = null
            )
        }
    }
}
