/*
 * Shows the title of one guest field in the field-ordering list; the holder edits nothing and
 * attaches no listeners.
 */
package com.priredor.android.adapter.editguestfieldsorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.editguestfieldsorder.DefaultEditGuestFieldOrderItem
import com.priredor.android.viewmodel.editguestfieldsorder.EditGuestFieldOrderItem

class EditGuestFieldOrderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val guestFieldNameTextView: TextView = view.findViewById(R.id.tvGuestFieldName)
    private var viewItem: EditGuestFieldOrderItem? = null

    /**
     * Accepts only the concrete DefaultEditGuestFieldOrderItem, so the adapter casts before
     * calling.
     */
    fun bind(item: DefaultEditGuestFieldOrderItem) {
        viewItem = item
        guestFieldNameTextView.text = item.title
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup): EditGuestFieldOrderItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.edit_guest_field_order_item, parent, false)
            return EditGuestFieldOrderItemViewHolder(view)
        }
    }
}
