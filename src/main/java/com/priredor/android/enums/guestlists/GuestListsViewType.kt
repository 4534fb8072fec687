/*
 * Five row kinds of the guest lists screen, headers included.
 */
package com.priredor.android.enums.guestlists

enum class GuestListsViewType {
    EVENT_HEADER,
    HEADER,
    GUEST_LIST,
    SESSION,
    ALL_GUESTS_GUEST_LIST
}
