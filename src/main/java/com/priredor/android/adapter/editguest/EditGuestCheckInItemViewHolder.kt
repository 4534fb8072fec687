/*
 * Shows one check-in row as a label, a value text and a switch. Each switch change is written back
 * into the bound EditGuestViewCheckIn before it is reported to the adapter listener.
 */
package com.priredor.android.adapter.editguest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestViewCheckIn

class EditGuestCheckInItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val guestFieldNameTextView : TextView = view.findViewById(R.id.tvGuestFieldName)
    private val guestFieldSelectedValue : TextView = view.findViewById(R.id.tvSelectedValue)
    private val switchOption : Switch = view.findViewById(R.id.swOption)
    private var editGuestView : EditGuestViewCheckIn? = null

    fun bind(item: EditGuestViewCheckIn) {
        editGuestView = item
        guestFieldNameTextView.text = item.name
        guestFieldSelectedValue.text = item.value
        // Setting isChecked fires the change listener from from() whenever the new state differs
        // from the recycled switch, so binding can itself call onSwitchValueChanged. editGuestView
        // is assigned first so that this write lands on the current item.
        switchOption.isChecked = item.isSelected
    }

    companion object {
        fun from(parent: ViewGroup, listener: EditGuestAdapter.EditGuestAdapterListener?): EditGuestCheckInItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_check_in_guest_item, parent, false)
            val editGuestCheckInItemViewHolder = EditGuestCheckInItemViewHolder(view)

            // The listener reads editGuestView at each change, so one listener serves whichever
            // item the recycled holder is bound to at that moment.
            editGuestCheckInItemViewHolder.switchOption.setOnCheckedChangeListener { buttonView, isChecked ->
                editGuestCheckInItemViewHolder.editGuestView?.isSelected = isChecked
                listener?.onSwitchValueChanged(editGuestCheckInItemViewHolder.editGuestView?.editGuestViewOrderId, isChecked)
            }
            return editGuestCheckInItemViewHolder
        }
    }
}
