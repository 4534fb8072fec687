package com.priredor.android.adapter.moremenu

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.moremenu.QRCodeScanSettingsItemView

/**
 * Rows are matched by their setting.
 */
class QRCodeScanSettingDiffUtil(
    oldList: List<QRCodeScanSettingsItemView>,
    newList: List<QRCodeScanSettingsItemView>
) : KeyedListDiffUtil<QRCodeScanSettingsItemView>(oldList, newList, { it.itemId })
