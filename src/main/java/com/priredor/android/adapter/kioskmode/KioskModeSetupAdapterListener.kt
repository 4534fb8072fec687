/*
 * Callbacks that the setup rows raise on user input. Each holder's from() receives a nullable
 * listener and calls it from its click handlers.
 */
package com.priredor.android.adapter.kioskmode

import com.priredor.android.viewmodel.kioskmode.KioskModeSetupSectionItem

interface KioskModeSetupAdapterListener {
    fun didSelectOption(sectionItem: KioskModeSetupSectionItem, selectedOption: Int)
    fun updatedSuccessMessage(successMessage: String)
    fun didSelectCheckInContext()
    fun didEnableAutoPrint(enabled: Boolean)
    fun viewPrinterSettings()
    fun activateKioskMode()
}
