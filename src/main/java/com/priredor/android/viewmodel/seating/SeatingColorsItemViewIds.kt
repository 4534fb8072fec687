/*
 * Identifies the two rows of the seating colors settings list.
 */
package com.priredor.android.viewmodel.seating

enum class SeatingColorsItemViewIds {SEATING_COLORS, SHOW_LEGEND}
