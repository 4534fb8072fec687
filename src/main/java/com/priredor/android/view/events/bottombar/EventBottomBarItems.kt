/*
 * Ids 1 to 6 must stay contiguous because EventBottomBar iterates that range.
 */
package com.priredor.android.view.events.bottombar

enum class EventBottomBarItems(val itemId: Int) {
    GUEST_LISTS(1),
    SEATING(2),
    SEARCH(3),
    ADD_GUEST(4),
    QR_CODE(5),
    MORE(6)
}
