package com.priredor.android.model

/**
 * Pairs each seating direction with an integer code, stored separately from ordinal.
 */
enum class TableSeatDirection(val value: Int) {
    RIGHT(0),
    LEFT(1)
}
