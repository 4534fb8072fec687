package com.priredor.android.adapter.moremenu

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.moremenu.SeatingSettingsItemView

/**
 * Rows are matched by their setting.
 */
class MoreMenuSeatingSettingsDiffUtil(
    oldList: List<SeatingSettingsItemView>,
    newList: List<SeatingSettingsItemView>
) : KeyedListDiffUtil<SeatingSettingsItemView>(oldList, newList, { it.itemId })
