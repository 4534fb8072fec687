/*
 * Shows one print-quality row with a title, the name of the current quality and a slider. bind
 * stores the item and copies its values into the views. The slider listener set up in from reads
 * that stored item to name the chosen level, then reports the level to the adapter's listener.
 * Before any bind, the name lookup gives empty text.
 */
package com.priredor.android.adapter.printer.viewHolders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.priredor.android.R
import com.priredor.android.adapter.printer.PrinterSettingsAdapter
import com.priredor.android.viewmodel.printer.PrintQualityPrinterSettingsItemView

class PrintQualitySettingViewHolder(view: View)
    : RecyclerView.ViewHolder(view) {
    private val titleTextView: TextView = view.findViewById(R.id.tvTitle)
    private val printQualityNameTextView: TextView = view.findViewById(R.id.tvPrintQualityName)
    private val printQualitySlider: Slider = view.findViewById(R.id.sbPrintQuality)

    private var printerItemView: PrintQualityPrinterSettingsItemView? = null

    /**
     * Keeps the item so the slider listener, which is created once per holder, reads the row's
     * current data rather than the data from when the holder was made.
     */
    fun bind(item: PrintQualityPrinterSettingsItemView) {
        this.printerItemView = item

        titleTextView.text = item.name
        printQualityNameTextView.text = item.description
        printQualitySlider.value = item.selectedPrintQuality.toFloat()
    }

    companion object {
        fun from(parent: ViewGroup, listener: PrinterSettingsAdapter.PrinterSettingsAdapterListener): PrintQualitySettingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.printer_settings_print_quality_item, parent, false)
            val holder = PrintQualitySettingViewHolder(view)

            holder.printQualitySlider.addOnChangeListener { _, value, _ ->
                val selectedValue = ((0.5f + value) / 1f).toInt() * 1f
                // The level is used as an index into the bound item's name list. The text falls
                // back to empty when no item is bound or the list is null.
                holder.printQualityNameTextView.text = holder.printerItemView?.printQualityNames?.get(selectedValue.toInt()) ?: ""

                listener.onPrintQualitySelected(selectedValue.toInt())
            }

            return holder
        }
    }
}
