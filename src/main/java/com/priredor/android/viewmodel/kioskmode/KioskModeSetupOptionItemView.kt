/*
 * Holds one option row of the kiosk mode setup list, tied to its section.
 */
package com.priredor.android.viewmodel.kioskmode

/**
 * Rows start unselected and enabled; id and image stay null unless given.
 */
data class KioskModeSetupOptionItemView(
    override val viewTypeId: KioskModeSetupViewType,
    override val title: String,
    override val description: String? = null,
    val kioskModeSection: KioskModeSetupSectionItem,
    val optionId: Int? = null,
    val imageResource: Int? = null,
    val isOptionSelected: Boolean = false,
    val isOptionEnabled: Boolean = true
) : KioskModeSetupItemView
