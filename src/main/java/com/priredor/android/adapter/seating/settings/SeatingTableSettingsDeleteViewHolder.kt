/*
 * Inflates a settings row that holds a delete button, which asks the adapter listener to delete
 * the table. The factory from wires the button once. bind only records the item, and the click
 * passes no item data, so the request is the same whichever item is bound.
 */
package com.priredor.android.adapter.seating.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.factory.seating.settings.DeleteTableView

class SeatingTableSettingsDeleteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var itemViewDelete: DeleteTableView? = null

    private val deleteButton = view.findViewById<Button>(R.id.btDelete)

    fun bind(item: DeleteTableView) {
        this.itemViewDelete = item
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener?
        ): SeatingTableSettingsDeleteViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.table_settings_delete_item, parent, false)
            val viewHolder = SeatingTableSettingsDeleteViewHolder(view)

            // Set once at creation; a null listener makes the tap a no-op.
            viewHolder.deleteButton.setOnClickListener {
                listener?.deleteTable()
            }

            return viewHolder
        }
    }
}
