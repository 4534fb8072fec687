/*
 * Identifies the single toggle listed in the seating settings.
 */
package com.priredor.android.viewmodel.moremenu

enum class SeatingSettingsItem {
    TRUNCATE_GUEST_NAMES
}
