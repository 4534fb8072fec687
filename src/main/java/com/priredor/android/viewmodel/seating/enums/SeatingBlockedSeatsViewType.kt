/*
 * Row kinds in getItems: the on/off switch and the row naming the type.
 */
package com.priredor.android.viewmodel.seating.enums

enum class SeatingBlockedSeatsViewType {
    BLOCKED_SEATS_ACTIVATE,
    BLOCKED_SEATS_TYPE,
}
