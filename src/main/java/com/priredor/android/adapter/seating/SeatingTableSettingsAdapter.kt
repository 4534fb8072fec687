/*
 * Shows one table's settings as a mixed list of text, choice, slider, dual-choice and delete rows.
 * getItemViewType turns each item's viewType into its enum ordinal, onCreateViewHolder maps that
 * ordinal to one of five holder classes, and onBindViewHolder casts the item to the class that
 * holder expects. This holds only while each item's viewType agrees with its concrete class; a
 * mismatch throws when the cast runs. The same listener goes to every holder, which report
 * selections, updates and deletion through it.
 */
package com.priredor.android.adapter.seating

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.adapter.seating.settings.SeatingTableSettingsChoiceViewHolder
import com.priredor.android.adapter.seating.settings.SeatingTableSettingsDeleteViewHolder
import com.priredor.android.adapter.seating.settings.SeatingTableSettingsDualChoiceViewHolder
import com.priredor.android.adapter.seating.settings.SeatingTableSettingsSliderViewHolder
import com.priredor.android.adapter.seating.settings.SeatingTableSettingsTextViewHolder
import com.priredor.android.factory.seating.settings.DeleteTableView
import com.priredor.android.factory.seating.settings.SeatingTableSettingsView
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewChoice
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewDualChoice
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewSlider
import com.priredor.android.factory.seating.settings.SeatingTableSettingsViewText
import com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewID

class SeatingTableSettingsAdapter (
    private var itemViews: List<SeatingTableSettingsView>,
    private val listener: SeatingTableSettingsAdapterListener?
    )  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks from the rows back to the screen that owns the table being edited.
     */
    interface SeatingTableSettingsAdapterListener {

        fun didSelectItem(itemType: SeatingTableSettingsViewID)

        fun didUpdateSeatingTable(itemType: SeatingTableSettingsViewID, view: SeatingTableSettingsView)

        fun deleteTable()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Compares ordinals of the same enum that getItemViewType returns, so an item whose
        // viewType is SLIDER reaches this chain as SLIDER.ordinal and gets a slider holder.
        if (viewType == com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType.TEXT.ordinal) {
            return SeatingTableSettingsTextViewHolder.from(parent, listener)
        } else if (viewType == com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType.CHOICE.ordinal) {
            return SeatingTableSettingsChoiceViewHolder.from(parent, listener)
        } else if (viewType == com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType.SLIDER.ordinal) {
            return SeatingTableSettingsSliderViewHolder.from(parent, listener)
        } else if (viewType == com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType.DUAL_CHOICE.ordinal) {
            return SeatingTableSettingsDualChoiceViewHolder.from(parent,listener)
        } else if (viewType == com.priredor.android.viewmodel.seating.enums.SeatingTableSettingsViewType.DELETE.ordinal) {
            return SeatingTableSettingsDeleteViewHolder.from(parent, listener)
        }

        // Reached only for an ordinal with no branch above, that is, an enum constant added
        // without a matching holder.
        throw ClassCastException("Unknown viewType $viewType")

    }

    override fun getItemCount(): Int = itemViews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder was created for this position's viewType, so its class tells which item
        // subclass to expect. A holder class not listed below leaves the row unbound.
        val view = itemViews[position]

        if (holder is SeatingTableSettingsTextViewHolder) {
            // The as-cast throws ClassCastException if the item is not a
            // SeatingTableSettingsViewText despite having the TEXT viewType.
            holder.bind(view as SeatingTableSettingsViewText)

        } else if (holder is SeatingTableSettingsChoiceViewHolder) {
            holder.bind(view as SeatingTableSettingsViewChoice)

        } else if (holder is SeatingTableSettingsSliderViewHolder) {
            holder.bind(view as SeatingTableSettingsViewSlider)

        } else if (holder is SeatingTableSettingsDualChoiceViewHolder) {
            holder.bind(view as SeatingTableSettingsViewDualChoice)

        } else if (holder is SeatingTableSettingsDeleteViewHolder) {
            holder.bind(view as DeleteTableView)
        }

    }

    override fun getItemViewType(position: Int): Int = itemViews[position].viewType.ordinal

    /**
     * Replaces the whole list and rebinds every row. Row types may change, since RecyclerView asks
     * getItemViewType again.
     */
    fun setData(items: List<SeatingTableSettingsView>) {
        itemViews = items
        notifyDataSetChanged()
    }

}
