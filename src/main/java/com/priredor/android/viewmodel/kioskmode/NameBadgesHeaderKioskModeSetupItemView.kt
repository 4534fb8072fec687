/*
 * Name badges header row, where only isPrinterConnected can change after the row is built.
 */
package com.priredor.android.viewmodel.kioskmode

data class NameBadgesHeaderKioskModeSetupItemView(
    override val viewTypeId: KioskModeSetupViewType,
    override val title: String? = null,
    override val description: String? = null,
    var isPrinterConnected: Boolean
) : KioskModeSetupItemView
