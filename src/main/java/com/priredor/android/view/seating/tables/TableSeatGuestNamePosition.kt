/*
 * Lists the placements a guest-name label can take around its seat.
 */
package com.priredor.android.view.seating.tables

enum class TableSeatGuestNamePosition {
    ABOVE_SEAT_ROTATED,
    BELOW_SEAT,
    BELOW_SEAT_ROTATED,
    BELOW_SEAT_ALIGN_LEFT,
    BELOW_SEAT_ALIGN_RIGHT
}
