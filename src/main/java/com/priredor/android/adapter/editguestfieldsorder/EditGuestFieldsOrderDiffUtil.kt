/*
 * Tells the ordering list's differ which old and new rows are the same entry and whether a row
 * needs rebinding.
 */
package com.priredor.android.adapter.editguestfieldsorder

import androidx.recyclerview.widget.DiffUtil

import com.priredor.android.viewmodel.editguestfieldsorder.DefaultEditGuestFieldOrderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItem

class EditGuestFieldsOrderDiffUtil : DiffUtil.ItemCallback<EditGuestFieldOrderItem>() {
    override fun areItemsTheSame(
        oldItem: EditGuestFieldOrderItem,
        newItem: EditGuestFieldOrderItem
    ): Boolean {
        // Rows match when their view types and guest field ids are equal; two header rows both
        // yield null ids, so any two headers of the same type count as the same row.
        return newItem.viewType == oldItem.viewType
                && ((newItem as? DefaultEditGuestFieldOrderItem)?.guestFieldId
                == (oldItem as? DefaultEditGuestFieldOrderItem)?.guestFieldId)
    }

    override fun areContentsTheSame(
        oldItem: EditGuestFieldOrderItem,
        newItem: EditGuestFieldOrderItem
    ): Boolean {
        // Compares the whole item, so a row is rebound when any of its shown data changes.
        return oldItem == newItem
    }

}
