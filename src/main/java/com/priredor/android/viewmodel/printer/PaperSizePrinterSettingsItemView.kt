/*
 * Settings-list item holding the shared fields plus a paper-size label as a nullable String, null
 * by default.
 */
package com.priredor.android.viewmodel.printer

import com.priredor.android.enums.printer.PrinterSettingsViewType

data class PaperSizePrinterSettingsItemView(
    override val viewTypeId: PrinterSettingsViewType,
    override val name: String? = null,
    override val description: String? = null,
    override val isSettingEnabled: Boolean = true,
    val paperSize: String? = null
) : PrinterSettingsItemView
