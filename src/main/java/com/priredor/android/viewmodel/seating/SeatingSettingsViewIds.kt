/*
 * Identifies the two kinds of entry the seating settings menu shows.
 */
package com.priredor.android.viewmodel.seating

enum class SeatingSettingsViewIds {
    EDIT_FLOOR_PLAN,
    SEATING_COLOR_LEGEND
}
