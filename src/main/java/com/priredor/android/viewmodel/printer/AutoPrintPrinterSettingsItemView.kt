/*
 * Settings-list item holding the shared item fields plus an auto-print flag; the flag defaults to
 * false and isSettingEnabled to true.
 */
package com.priredor.android.viewmodel.printer

import com.priredor.android.enums.printer.PrinterSettingsViewType

data class AutoPrintPrinterSettingsItemView(
    override val viewTypeId: PrinterSettingsViewType,
    override val name: String? = null,
    override val description: String? = null,
    override val isSettingEnabled: Boolean = true,
    val isAutoPrintEnabled: Boolean = false
) : PrinterSettingsItemView
