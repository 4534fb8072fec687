package com.priredor.android.adapter.kioskmode.checkincontext

import com.priredor.android.viewmodel.kioskmode.KioskModeChooseCheckInContextItemView

/**
 * Callback the check-in context rows use to report the row the user tapped.
 */
interface KioskModeSetupChooseCheckInContextAdapterListener {
    fun selectedItem(itemView: KioskModeChooseCheckInContextItemView)
}
