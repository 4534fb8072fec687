/*
 * Kinds of filter that can apply to the seating guest list.
 */
package com.priredor.android.viewmodel.seating

enum class SeatingGuestsFilterType {
    SEATING_STATUS,GUEST_STATUS,SEATING_COLOR,FLOORPLAN_TABLE,GUEST_LIST,SESSION
}
