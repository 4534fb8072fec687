/*
 * One QR scan settings row: enabled carries the stored flag, and isSettingEnabled follows auto
 * check-in for the continuous row.
 */
package com.priredor.android.viewmodel.moremenu

data class QRCodeScanSettingsItemView(
    val itemId: QRCodeScanSettingsItem,
    val title: String,
    val description: String?,
    val enabled: Boolean,
    var isSettingEnabled: Boolean
)
