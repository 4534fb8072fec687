/*
 * Choices for filtering guests by whether and where they are seated.
 */
package com.priredor.android.viewmodel.seating

enum class SeatingGuestSeatingStatusFilterOptions {
    SEATED_ON_ALL_FLOORPLANS,SEATED_ON_CURRENT_FLOORPLAN,UNSEATED
}
