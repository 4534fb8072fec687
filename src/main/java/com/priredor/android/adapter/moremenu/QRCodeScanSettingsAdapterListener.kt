/*
 * Receives the id and new checked state of a toggled QR scan setting.
 */
package com.priredor.android.adapter.moremenu

import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsItem

interface QRCodeScanSettingsAdapterListener {
    fun onCheckedQRCodeScanSettings(itemId: QRCodeScanSettingsItem, isChecked: Boolean)
}
