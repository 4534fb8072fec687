/*
 * Holds the data for one print-quality row in the printer settings list: the common row fields
 * plus the selected quality index and the names to choose from.
 */
package com.priredor.android.viewmodel.printer

import com.priredor.android.enums.printer.PrinterSettingsViewType

data class PrintQualityPrinterSettingsItemView(
        override val viewTypeId: PrinterSettingsViewType,
        override val name: String? = null,
        override val description: String? = null,
        override val isSettingEnabled: Boolean = true,
        val selectedPrintQuality: Int,
        val printQualityNames: List<String>
) : PrinterSettingsItemView
