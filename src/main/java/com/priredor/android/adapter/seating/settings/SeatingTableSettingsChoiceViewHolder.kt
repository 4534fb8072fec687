/*
 * Inflates and binds a settings row that shows a choice's name and, when tapped, reports that
 * choice's ID to the adapter listener. The factory from attaches one click handler when the holder
 * is created, and bind, called on each reuse, swaps in the item that the handler reads.
 */
package com.priredor.android.adapter.seating.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewChoice

class SeatingTableSettingsChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val settingsName: TextView = view.findViewById(R.id.tvTableSettingName)

    /**
     * Null until the first bind; the click handler reads it at tap time, so a recycled holder
     * reports whichever item it was last bound to.
     */
    private var itemViewChoice: SeatingTableSettingsViewChoice? = null

    fun bind(item: SeatingTableSettingsViewChoice) {
        this.itemViewChoice = item
        this.settingsName.text = item.name
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener?
        ): SeatingTableSettingsChoiceViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.table_settings_choice_item, parent, false)
            val viewHolder = SeatingTableSettingsChoiceViewHolder(view)

            view.setOnClickListener {
                // A tap before any bind, or on an item whose viewID is null, does nothing.
                viewHolder.itemViewChoice?.let { item ->
                    item.viewID?.let { id ->
                        listener?.didSelectItem(id)
                    }
                }
            }

            return viewHolder
        }
    }
}
