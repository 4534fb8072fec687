/*
 * Identifies the two toggles listed in the QR scan settings.
 */
package com.priredor.android.viewmodel.moremenu

enum class QRCodeScanSettingsItem {
    AUTO_CHECK_IN,
    CONTINUOUS_CHECK_IN
}
