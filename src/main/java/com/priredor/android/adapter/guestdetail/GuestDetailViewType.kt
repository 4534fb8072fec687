/*
 * Names the kinds of rows a guest detail list can show.
 */
package com.priredor.android.adapter.guestdetail

enum class GuestDetailViewType {
    DEFAULT, GUEST_NAME, GUEST_SEATING, GUEST_CUSTOM_FIELD_COLOR, SESSIONS, ATTACHMENTS, SEATING_COLOR_PLUS_SEAT_LABEL
}
