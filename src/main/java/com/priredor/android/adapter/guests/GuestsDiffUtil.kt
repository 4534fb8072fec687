/*
 * Supplies the shared DiffUtil callback the paged guest adapter uses to match guest rows across
 * list updates and decide which rows need rebinding.
 */
package com.priredor.android.adapter.guests

import androidx.recyclerview.widget.DiffUtil
import com.priredor.android.model.relationships.GuestAndSeatAndCustomFieldsAndCurrentGuestSession

class GuestsDiffUtil {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GuestAndSeatAndCustomFieldsAndCurrentGuestSession>() {

            override fun areItemsTheSame(oldItem: GuestAndSeatAndCustomFieldsAndCurrentGuestSession,
                                                  newItem: GuestAndSeatAndCustomFieldsAndCurrentGuestSession): Boolean {
                // Rows count as the same item when the guest ids match, even if every other field
                // has changed.
                return oldItem.guest.id == newItem.guest.id
            }

            override fun areContentsTheSame(oldItem: GuestAndSeatAndCustomFieldsAndCurrentGuestSession,
                                                     newItem: GuestAndSeatAndCustomFieldsAndCurrentGuestSession): Boolean {
                // The comparison relies on the type's equals, so any difference it reports causes
                // the row to be rebound.
                return oldItem == newItem
            }
        }
    }
}
