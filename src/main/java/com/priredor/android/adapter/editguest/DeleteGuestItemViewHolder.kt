/*
 * Inflates the delete row of the edit guest list. When its button is tapped, it reports the bound
 * item's order id through the listener's single-argument onSelectedGuestField. bind only stores
 * the item, because the row displays nothing from it.
 */
package com.priredor.android.adapter.editguest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.factory.editguest.EditGuestView

class DeleteGuestItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val deleteButton: Button = view.findViewById(R.id.btDelete)
    /**
     * Read by the button listener. Before the first bind it is null, so null is reported as the
     * order id.
     */
    private var editGuestView: EditGuestView? = null

    fun bind(item: EditGuestView) {
        this.editGuestView = item
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: EditGuestAdapter.EditGuestAdapterListener?
        ): DeleteGuestItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.edit_guest_delete_item_view_holder, parent, false)
            val holder = DeleteGuestItemViewHolder(view)
            // The click is taken on the button, not on the whole row.
            holder.deleteButton.setOnClickListener {
                listener?.onSelectedGuestField(holder.editGuestView?.editGuestViewOrderId)
            }
            return holder
        }
    }
}
