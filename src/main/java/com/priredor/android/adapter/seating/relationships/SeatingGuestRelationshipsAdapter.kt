/*
 * Lists guests with their relationship type, with SeatingGuestsViewHolder for each row. The three
 * display settings rebind every row when set, and the list itself changes only through
 * updateAdapter, which computes a DiffUtil diff and dispatches only the changes.
 */
package com.priredor.android.adapter.seating.relationships

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.adapter.seating.SeatingGuestsAdapterListener
import com.priredor.android.adapter.seating.SeatingGuestsViewHolder
import com.priredor.android.viewmodel.seating.relationships.SeatingGuestRelationshipView

class SeatingGuestRelationshipsAdapter(
    private val listener: SeatingGuestsAdapterListener?
) : RecyclerView.Adapter<SeatingGuestsViewHolder>() {

    // region Properties
    var currentFloorPlanId: Int = 0
        set(value) {
            // Any assignment, even of the same value, triggers notifyDataSetChanged and rebinds
            // all rows.
            field = value
            notifyDataSetChanged()
        }

    var selectedEventCustomFieldColorId: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedGuestSyncId: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val itemViews: MutableList<SeatingGuestRelationshipView> = mutableListOf()
    //endregion

    // region RecyclerViewAdapter
    override fun getItemCount(): Int {
        return itemViews.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatingGuestsViewHolder {
        return SeatingGuestsViewHolder.from(parent, listener)
    }

    override fun onBindViewHolder(holder: SeatingGuestsViewHolder, position: Int) {
        val relationshipView = itemViews[position]
        // An entry with a null guest skips binding, so its holder keeps whatever it showed before.
        val guest = relationshipView.guest ?: return

        holder.bind(guest, selectedGuestSyncId, selectedEventCustomFieldColorId, currentFloorPlanId, relationshipView.relationshipType)
    }
    // endregion

    fun updateAdapter(updatedItemViews: List<SeatingGuestRelationshipView>) {
        // The callback keeps a reference to itemViews itself, not a copy, so the diff must be
        // computed before the list is cleared; clearing first would leave nothing to compare
        // against.
        val diffUtilCallback = SeatingGuestRelationshipsDiffUtil(itemViews, updatedItemViews)
        val diff = DiffUtil.calculateDiff(diffUtilCallback)

        itemViews.clear()
        itemViews.addAll(updatedItemViews)

        // Dispatched only after itemViews holds the new entries, so getItemCount matches the
        // positions the diff reports.
        diff.dispatchUpdatesTo(this)
    }

}
