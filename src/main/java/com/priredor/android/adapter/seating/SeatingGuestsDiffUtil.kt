/*
 * Tells the paged adapter how to match guest rows between list versions. Rows match by guest id,
 * and a matched row is redrawn only when its whole value differs by equals.
 */
package com.priredor.android.adapter.seating

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.model.relationships.GuestWithSeatAndRelationships

class SeatingGuestsDiffUtil {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GuestWithSeatAndRelationships>() {
            override fun areItemsTheSame(
                    oldItem: GuestWithSeatAndRelationships,
                    newItem: GuestWithSeatAndRelationships
            ): Boolean {
                // Matching by guest id keeps a row in place when only its seat or relationships
                // change.
                return oldItem.guest.id == newItem.guest.id
            }

            override fun areContentsTheSame(
                    oldItem: GuestWithSeatAndRelationships,
                    newItem: GuestWithSeatAndRelationships
            ): Boolean {
                // Relies on equals, so every field compared there counts as a content change.
                return oldItem == newItem
            }
        }
    }
}
