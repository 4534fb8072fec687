/*
 * One seating settings row, where enabled carries the stored preference value.
 */
package com.priredor.android.viewmodel.moremenu

data class SeatingSettingsItemView(
    val itemId: SeatingSettingsItem,
    val title: String,
    val description: String?,
    val enabled: Boolean
)
