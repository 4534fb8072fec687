/*
 * Binds a setting with two mutually exclusive options, shown in two option views under the setting
 * name. bind copies each option's name and selection state into its view. The click handlers set
 * in from flip the isSelected flags on the bound item itself, then pass that same changed item to
 * the listener with its viewID. The option views are only updated in bind, so the new selection
 * shows once the row is bound again.
 */
package com.priredor.android.adapter.seating.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.seating.SeatingTableSettingsAdapter
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewDualChoice
import com.priredor.android.view.seating.views.SeatingFilterSingleOptionView

class SeatingTableSettingsDualChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val settingsName = view.findViewById<TextView>(R.id.tvTableSettingName)

    private val firstOption= view.findViewById<SeatingFilterSingleOptionView>(R.id.vFirstOption)
    private val secondOption= view.findViewById<SeatingFilterSingleOptionView>(R.id.vSecondOption)

    private var itemViewDualChoice: SeatingTableSettingsViewDualChoice? = null

    fun bind(item: SeatingTableSettingsViewDualChoice) {
        this.itemViewDualChoice = item
        this.settingsName.text = item.name

        // options must hold at least two entries: index 0 feeds the first view and index 1 the
        // second, and any further entries are ignored.
        val firstSingleOption = item.options[0]

        this.firstOption.updateOption(firstSingleOption.name, firstSingleOption.isSelected)

        val secondSingleOption = item.options[1]

        this.secondOption.updateOption(secondSingleOption.name, secondSingleOption.isSelected)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            listener: SeatingTableSettingsAdapter.SeatingTableSettingsAdapterListener?
        ): SeatingTableSettingsDualChoiceViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.table_settings_dual_choice_item, parent, false)
            val viewHolder = SeatingTableSettingsDualChoiceViewHolder(view)

            viewHolder.firstOption.setOnClickListener {
                // Selecting the first option clears the second, so exactly one flag is true
                // afterwards; for example, options [false, true] become [true, false].
                viewHolder.itemViewDualChoice?.let { dualChoice ->
                    dualChoice.options[0].isSelected = true
                    dualChoice.options[1].isSelected = false

                    listener?.didUpdateSeatingTable(dualChoice.viewID, dualChoice)
                }
            }

            viewHolder.secondOption.setOnClickListener {
                viewHolder.itemViewDualChoice?.let { dualChoice ->
                    dualChoice.options[0].isSelected = false
                    dualChoice.options[1].isSelected = true

                    listener?.didUpdateSeatingTable(dualChoice.viewID, dualChoice)
                }
            }

            return viewHolder
        }
    }
}
