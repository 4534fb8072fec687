/*
 * Defines the fields every printer settings row has, so a single list can hold all the row kinds.
 */
package com.priredor.android.viewmodel.printer

import com.priredor.android.enums.printer.PrinterSettingsViewType

interface PrinterSettingsItemView {
    val viewTypeId: PrinterSettingsViewType
    val name: String?
    val description: String?
    val isSettingEnabled: Boolean
}
