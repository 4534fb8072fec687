/*
 * Receives switch toggles from seating settings rows, keyed by item id.
 */
package com.priredor.android.adapter.moremenu

import com.priredor.android.viewmodel.moremenu.SeatingSettingsItem

interface MoreMenuSeatingSettingsAdapterListener {
    fun onCheckedSeatingSettings(itemId: SeatingSettingsItem, isChecked: Boolean)
}
