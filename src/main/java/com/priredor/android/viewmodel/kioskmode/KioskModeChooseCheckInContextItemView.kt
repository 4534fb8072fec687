/*
 * Item for the check-in context picker; a sessionServerId of 0 stands for the whole event.
 */
package com.priredor.android.viewmodel.kioskmode

data class KioskModeChooseCheckInContextItemView(
    val sessionServerId: Int,
    val title: String?,
    val date: String?,
    val details: String?,
    var isSelected: Boolean
)
