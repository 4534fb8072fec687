/*
 * Plain settings-list item with only the shared fields; name and description default to null, and
 * the setting to enabled.
 */
package com.priredor.android.viewmodel.printer

import com.priredor.android.enums.printer.PrinterSettingsViewType

data class DefaultPrinterSettingsItemView(
    override val viewTypeId: PrinterSettingsViewType,
    override val name: String? = null,
    override val description: String? = null,
    override val isSettingEnabled: Boolean = true
) : PrinterSettingsItemView
