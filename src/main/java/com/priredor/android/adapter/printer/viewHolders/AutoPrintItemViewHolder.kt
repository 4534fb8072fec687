/*
 * Row holding the auto-print switch in the printer settings list. from inflates the layout and
 * wires the switch to the settings listener once. bind later fills the title and the switch state
 * from a PrinterSettingsItemView.
 */
package com.priredor.android.adapter.printer.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priredor.android.R
import com.priredor.android.adapter.printer.PrinterSettingsAdapter
import com.priredor.android.viewmodel.printer.AutoPrintPrinterSettingsItemView
import com.priredor.android.viewmodel.printer.PrinterSettingsItemView

class AutoPrintItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var printerItemView: PrinterSettingsItemView? = null
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val switchAutoPrint: Switch = view.findViewById(R.id.swAutoPrint)

    fun bind(item: PrinterSettingsItemView) {
        printerItemView = item
        titleTextView.text = item.name

        // Only the AutoPrintPrinterSettingsItemView subtype carries the enabled flag; for any
        // other item the switch keeps its current state.
        if (item is AutoPrintPrinterSettingsItemView) {
            switchAutoPrint.isChecked = item.isAutoPrintEnabled
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            printerSettingsAdapterListener: PrinterSettingsAdapter.PrinterSettingsAdapterListener
        ): AutoPrintItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.printer_settings_auto_print_item,
                parent, false
            )
            val autoPrintItemViewHolder = AutoPrintItemViewHolder(view)
            // The listener is attached once at creation, not in bind, so the switch keeps this
            // single listener across rebinds. Every toggle reports the new checked value.
            autoPrintItemViewHolder.switchAutoPrint.setOnCheckedChangeListener { _, isChecked ->
                printerSettingsAdapterListener.onAutoPrintSwitchValueChanged(isChecked)
            }
            return autoPrintItemViewHolder
        }
    }
}
