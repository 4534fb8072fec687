/*
 * Diffs check-in context rows: rows with the same sessionServerId are one item, and that row is
 * rebound when old and new are not equal.
 */
package com.priredor.android.adapter.kioskmode.checkincontext

import com.priredor.android.adapter.KeyedListDiffUtil
import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView

class KioskModeSetupChooseCheckInContextDiffUtil(
    oldList: List<KioskModeChooseCheckInContextItemView>,
    newList: List<KioskModeChooseCheckInContextItemView>
) : KeyedListDiffUtil<KioskModeChooseCheckInContextItemView>(oldList, newList, { it.sessionServerId })
