/*
 * Binds one seating setting to a titled switch row and reports user toggles, with the setting's
 * item id, to an optional listener. bind removes the old switch listener before setting the
 * checked state, so only changes made after binding are reported.
 */
package com.priredor.android.adapter.moremenu

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.viewmodel.moremenu.SeatingSettingsItemView

class MoreMenuSeatingSettingsSwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvDescription)
    private val switchControl: SwitchCompat = view.findViewById(R.id.swSettingsOption)

    /**
     * The switch callback reads this when it fires, so it reports the item most recently bound to
     * this holder.
     */
    private var viewItem: SeatingSettingsItemView? = null

    fun bind(item: SeatingSettingsItemView, listener: MoreMenuSeatingSettingsAdapterListener?) {
        viewItem = item

        titleTextView.text = item.title
        descriptionTextView.text = item.description
        titleTextView.gravity = if (item.description == null) Gravity.CENTER_VERTICAL else Gravity.BOTTOM
        descriptionTextView.visibility = if (item.description == null) View.GONE else View.VISIBLE

        // Cleared first so that setting isChecked on a recycled row does not fire the listener
        // left from the previous item.
        switchControl.setOnCheckedChangeListener(null)
        switchControl.isChecked = item.enabled
        switchControl.setOnCheckedChangeListener { _, isChecked ->
            viewItem?.let { item ->
                listener?.onCheckedSeatingSettings(item.itemId, isChecked)
            }
        }

    }

    companion object {
        fun from(parent: ViewGroup): MoreMenuSeatingSettingsSwitchViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.more_menu_settings_switch_item, parent, false)
            return MoreMenuSeatingSettingsSwitchViewHolder(view)
        }
    }
}
