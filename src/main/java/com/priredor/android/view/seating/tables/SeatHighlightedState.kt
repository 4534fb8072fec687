/*
 * Three highlight states that highlightSeats sets on each seat button.
 */
package com.priredor.android.view.seating.tables

enum class SeatHighlightedState {
    DISABLED, MAIN_GUEST, RELATIONSHIP
}
