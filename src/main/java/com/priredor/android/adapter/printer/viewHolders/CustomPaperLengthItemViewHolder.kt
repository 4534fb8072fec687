/*
 * Settings row for a custom paper length. bind shows the item's name and description, and from
 * sets up a row tap, once, that calls onCustomLengthSelected on the settings listener.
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

class CustomPaperLengthItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var printerItemView: PrinterSettingsItemView? = null
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val descriptionTextView: TextView = view.findViewById(R.id.tvDescription)

    /**
     * Both texts come straight from the item; a null description leaves the second line empty.
     */
    fun bind(item: PrinterSettingsItemView) {
        printerItemView = item
        titleTextView.text = item.name
        descriptionTextView.text = item.description
    }

    companion object {
        fun from(
            parent: ViewGroup,
            printerSettingsAdapterListener: PrinterSettingsAdapter.PrinterSettingsAdapterListener
        ): CustomPaperLengthItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.printer_settings_custom_length_item,
                parent, false
            )
            val customLengthItemViewHolder = CustomPaperLengthItemViewHolder(view)
            // The callback carries no data about the bound item, so every tap on this row reports
            // the same event.
            customLengthItemViewHolder.itemView.setOnClickListener {
                printerSettingsAdapterListener.onCustomLengthSelected()
            }
            return customLengthItemViewHolder
        }
    }
}
