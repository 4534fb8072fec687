/*
 * Renders one toggle row, used here for auto-printing, in the kiosk setup list. The factory
 * inflates the row and attaches a checked-change listener that sends each new state to the adapter
 * listener's didEnableAutoPrint. bind then sets the title, the checked state and the enabled flag
 * from the item.
 */
package com.priredor.android.adapter.kioskmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupItemView
import com.priredor.android.viewmodel.kioskmode.KioskModeSetupOptionItemView

class KioskModeSetupSwitchItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(
            parent: ViewGroup,
            listener: KioskModeSetupAdapterListener?
        ): KioskModeSetupSwitchItemViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.kiosk_mode_setup_switch_item, parent, false)

            return KioskModeSetupSwitchItemViewHolder(view).apply {
                // The listener is attached before any bind, so when bind sets isChecked to a new
                // state, this callback fires and reports that bound value as well.
                autoPrintSwitch.setOnCheckedChangeListener { _, isChecked ->
                    listener?.didEnableAutoPrint(isChecked)
                }
            }
        }
    }

    private var itemViewData: KioskModeSetupOptionItemView? = null

    private val titleTextView: TextView = view.findViewById(R.id.tvAutoPrint)
    private val autoPrintSwitch: SwitchCompat = view.findViewById(R.id.swAutoPrint)

    fun bind(item: KioskModeSetupItemView) {
        (item as KioskModeSetupOptionItemView).let {
            itemViewData = it

            titleTextView.text = it.title
            // Any value other than true leaves the switch off.
            autoPrintSwitch.isChecked = it.isOptionSelected == true
            autoPrintSwitch.isEnabled = it.isOptionEnabled
        }
    }
}
