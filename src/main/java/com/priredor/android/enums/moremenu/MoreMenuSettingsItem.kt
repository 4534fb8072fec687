/*
 * Five settings entries of the more menu, from column view to printers.
 */
package com.priredor.android.enums.moremenu

    // Settings
enum class MoreMenuSettingsItem {
    GUEST_LIST_COLUMN_VIEW,
    QR_CODE_SCAN,
    SEATING,
    KIOSK_MODE,
    PRINTER_SETTINGS
}
