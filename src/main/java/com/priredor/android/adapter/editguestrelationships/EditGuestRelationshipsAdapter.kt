/*
 * Fills a RecyclerView with a guest's current relationships and, when there are suggested guests
 * or a search is active, adds a second section of suggested guests, with a header above each
 * section. getItemCount, getItemViewType and onBindViewHolder each work out the same position
 * layout from showTwoHeaders, so all three must change together. Taps are passed on to the
 * optional listener through the view holders.
 */
package com.priredor.android.adapter.editguestrelationships

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.enums.editguestrelationships.EditGuestRelationshipsViewType
import com.priredor.android.model.Guest
import com.priredor.android.view.editguest.data.EditGuestRelationshipData

class EditGuestRelationshipsAdapter(
    var selectedRelationshipsData: List<EditGuestRelationshipData>,
    val context: Context,
    val listener: EditGuestRelationshipsAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host implements this, and onCreateViewHolder hands it to the relationship and
     * suggested-guest view holders.
     */
    interface EditGuestRelationshipsAdapterListener {
        fun onGuestRelationshipSelected(selectedRelationshipLabel: String, relationshipSyncId: String)
        fun onSuggestedGuestSelected(guest: Guest)
    }

    /**
     * Setting this redraws the whole list, because going from empty to non-empty also adds or
     * removes both headers.
     */
    var suggestedGuests: List<Guest> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var isSearchActive: Boolean = false

    /**
     * True gives the layout header, relationships, header, suggested guests; false shows only the
     * relationship rows.
     */
    private val showTwoHeaders: Boolean
        get() {
            return suggestedGuests.isNotEmpty() || isSearchActive
        }

    /**
     * Any view type without a branch here throws, so each value getItemViewType can return needs a
     * case.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EditGuestRelationshipsViewType.HEADER.ordinal -> EditGuestRelationshipHeaderViewHolder.from(parent)
            EditGuestRelationshipsViewType.GUEST_RELATIONSHIP.ordinal -> EditGuestRelationshipViewHolder.from(parent, listener)
            EditGuestRelationshipsViewType.SUGGESTED_GUEST.ordinal -> EditGuestRelationshipSuggestedGuestViewHolder.from(parent, listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * For example, 3 relationships and 2 suggestions give 3 + 2 headers + 2 = 7 rows, and with
     * neither suggestions nor search the count is 3.
     */
    override fun getItemCount(): Int {
        var count = selectedRelationshipsData.size
        if (showTwoHeaders) {
            count += 2
            count += suggestedGuests.size
        }
        return count
    }

    /**
     * With 3 relationships and headers shown, position 0 is a header, 1 to 3 are relationships, 4
     * is the second header and 5 onward are suggested guests.
     */
    override fun getItemViewType(position: Int): Int {
        var pos = position
        return when {
            showTwoHeaders && pos == 0 -> EditGuestRelationshipsViewType.HEADER.ordinal
            else -> {
                pos -= if (showTwoHeaders) 1 else 0
                when {
                    pos < selectedRelationshipsData.size -> EditGuestRelationshipsViewType.GUEST_RELATIONSHIP.ordinal
                    showTwoHeaders && pos == selectedRelationshipsData.size -> EditGuestRelationshipsViewType.HEADER.ordinal
                    else -> EditGuestRelationshipsViewType.SUGGESTED_GUEST.ordinal
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (showTwoHeaders && position == 0 && holder is EditGuestRelationshipHeaderViewHolder) {
            holder.bind(context.getString(R.string.existing_relationships))
        }

        // This uses the same header shift as getItemViewType, and the holder type checks keep each
        // branch from binding the wrong kind of holder.
        val pos = if (showTwoHeaders) position - 1 else position

        if (pos < selectedRelationshipsData.size && holder is EditGuestRelationshipViewHolder) {
            holder.bind(selectedRelationshipsData[pos])
        }

        if (showTwoHeaders && pos == selectedRelationshipsData.size && holder is EditGuestRelationshipHeaderViewHolder) {
            holder.bind(context.getString(R.string.suggested_searches))
        }

        if (pos > selectedRelationshipsData.size && holder is EditGuestRelationshipSuggestedGuestViewHolder) {
            // The index skips the relationship rows and both headers, so with 3 relationships,
            // position 5 binds suggestedGuests[0].
            holder.bind(suggestedGuests[(position - selectedRelationshipsData.size - 2)])
        }
    }
}
