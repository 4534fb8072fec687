/*
 * Builds the printer settings screen from a mixed list of items, where each item picks its row
 * kind through viewTypeId. The ordinal of that enum value is the view type. getItemViewType
 * returns it, onCreateViewHolder turns it back into a holder, and onBindViewHolder binds by the
 * holder's class. The listener reaches most holders when they are created and the dimensions
 * holder when it is bound. setData diffs the new list against the current one, so only changed
 * rows update.
 */
package com.priredor.android.adapter.printer

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priredor.android.adapter.defaultadapter.DefaultBigHeaderItem
import com.priredor.android.adapter.printer.viewHolders.AutoPrintItemViewHolder
import com.priredor.android.adapter.printer.viewHolders.CustomPaperLengthItemViewHolder
import com.priredor.android.adapter.printer.viewHolders.DimensionsItemViewHolder
import com.priredor.android.adapter.printer.viewHolders.PrintQualitySettingViewHolder
import com.priredor.android.adapter.printer.viewHolders.PrinterItemViewHolder
import com.priredor.android.enums.printer.PrinterSettingsViewType
import com.priredor.android.viewmodel.printer.PrintQualityPrinterSettingsItemView
import com.priredor.android.viewmodel.printer.PrinterSettingsItemView

class PrinterSettingsAdapter(private val listener: PrinterSettingsAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val printerSettingsViewItems: MutableList<PrinterSettingsItemView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch matches one PrinterSettingsViewType constant. An enum constant with no
        // branch here falls through to the exception below.
        return when (viewType) {
            PrinterSettingsViewType.HEADER.ordinal -> {
                DefaultBigHeaderItem.from(parent)
            }
            PrinterSettingsViewType.PRINTER.ordinal -> {
                PrinterItemViewHolder.from(parent, listener)
            }
            PrinterSettingsViewType.AUTO_PRINT.ordinal -> {
                AutoPrintItemViewHolder.from(parent, listener)
            }
            PrinterSettingsViewType.DIMENSION.ordinal -> {
                DimensionsItemViewHolder.from(parent)
            }
            PrinterSettingsViewType.CUSTOM_LENGTH.ordinal -> {
                CustomPaperLengthItemViewHolder.from(parent, listener)
            }
            PrinterSettingsViewType.PRINT_QUALITY.ordinal -> {
                PrintQualitySettingViewHolder.from(parent, listener)
            }
            else -> {
                throw ClassCastException("Unknown viewType $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return printerSettingsViewItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = printerSettingsViewItems[position]
        when (holder) {
            is DefaultBigHeaderItem -> {
                holder.bind(item.name)
            }
            is PrinterItemViewHolder -> {
                holder.bind(item)
            }
            is AutoPrintItemViewHolder -> {
                holder.bind(item)
            }
            is DimensionsItemViewHolder -> {
                holder.bind(item, listener)
            }
            is CustomPaperLengthItemViewHolder -> {
                holder.bind(item)
            }
            is PrintQualitySettingViewHolder -> {
                // This holder is only created for PRINT_QUALITY rows, so the item here must be a
                // PrintQualityPrinterSettingsItemView, or the cast throws.
                holder.bind(item as PrintQualityPrinterSettingsItemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return printerSettingsViewItems[position].viewTypeId.ordinal
    }

    fun setData(items: List<PrinterSettingsItemView>) {
        // The diff reads printerSettingsViewItems as the old list by reference, so it must finish
        // before clear. For example, old HEADER, PRINTER and new HEADER, PRINTER, AUTO_PRINT give
        // one insertion at position 2.
        val result =
            DiffUtil.calculateDiff(PrinterSettingsDiffUtil(printerSettingsViewItems, items))
        printerSettingsViewItems.clear()
        printerSettingsViewItems.addAll(items)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Passed to holders when they are created or bound. Which holder calls which of these six
     * methods is decided in those holders.
     */
    interface PrinterSettingsAdapterListener {
        fun onPrinterSelected()
        fun onAutoPrintSwitchValueChanged(checked: Boolean)
        fun onCustomLengthSelected()
        fun onDetectPaperFormatSelected()
        fun onPrintQualitySelected(value: Int)
        fun onVisitHelpCenterSelected()
    }
}
