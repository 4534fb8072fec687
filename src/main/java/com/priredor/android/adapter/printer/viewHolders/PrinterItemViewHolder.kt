/*
 * Shows the row that names the current printer, with a title and a description. A tap anywhere on
 * the row asks the adapter's listener to choose a printer.
 */
package com.priredor.android.adapter.printer.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.R
import com.priredor.android.adapter.printer.PrinterSettingsAdapter
import com.priredor.android.viewmodel.printer.PrinterSettingsItemView

class PrinterItemViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val printerNameTextView: TextView = view.findViewById(R.id.tvDescription)

    private var printerItemView: PrinterSettingsItemView? = null

    fun bind(item: PrinterSettingsItemView) {
        this.printerItemView = item

        titleTextView.text = item.name
        printerNameTextView.text = item.description
    }

    companion object {
        fun from(parent: ViewGroup, listener: PrinterSettingsAdapter.PrinterSettingsAdapterListener): PrinterItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.printer_settings_printer_item, parent, false)
            // The click handler is attached once, when the view is inflated, and passes no data,
            // so it works the same whichever item is bound later.
            view.setOnClickListener {
                listener.onPrinterSelected()
            }
            return PrinterItemViewHolder(view)
        }
    }
}
