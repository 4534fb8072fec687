/*
 * Setup list item holding a view type plus an optional title and description.
 */
package com.priredor.android.viewmodel.kioskmode

data class DefaultKioskModeSetupItemView(
    override val viewTypeId: KioskModeSetupViewType,
    override val title: String? = null,
    override val description: String? = null
) : KioskModeSetupItemView
